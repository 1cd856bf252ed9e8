package com.lorvera.greenmoov;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test suite): starts the server replacement, launches the
 * app under Robolectric from its launcher, prints the visible texts of the first screen and saves a
 * picture of it as target/start-screen.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestSupport.freshStart();
        TestSupport.grantLocation();
        Activity screen = TestSupport.launch();
        View root = screen.getWindow().getDecorView();
        System.out.println("First screen: " + screen.getClass().getSimpleName());
        for (String text : TestSupport.texts(root)) System.out.println("  " + text);

        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }
}
