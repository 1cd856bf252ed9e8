#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs that the dependency plugin
# copied, puts their classes into the class output, makes R with Debian's aapt from the app's and the
# libraries' resources, and writes the test_config.properties through which Robolectric finds them.
# Usage: tools/android-res.sh <build directory>
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
unpacked=$out/aar-unpacked
mkdir -p "$unpacked" "$out/classes" "$out/aar-test-classes" "$out/generated-sources/r" \
  "$out/generated-test-resources/robolectric/com/android/tools"

# unpack <aar> <class output>: once per AAR; aapt 10 needs three rewrites of the library resources.
unpack() {
  local dir=$unpacked/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && unzip -q -o "$1" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$2"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
}

res_args=() packages=()
for aar in "$out"/aar/*.aar; do
  unpack "$aar" "$out/classes"
  dir=$unpacked/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for aar in "$out"/aar-test/*.aar; do
  unpack "$aar" "$out/aar-test-classes"
done

aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$out/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.lorvera.greenmoov
PROPS
