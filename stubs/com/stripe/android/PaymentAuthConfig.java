// Stand-in for Stripe: card-authentication (3-D Secure) settings, accepted and unused.
package com.stripe.android;

public class PaymentAuthConfig {

    /**
     * Empty in this stub, and the builders below drop every setting; Stripe keeps the config for
     * its 3-D Secure 2 screens.
     */
    public static void init(PaymentAuthConfig config) {
    }

    public static class Builder {
        public Builder set3ds2Config(Stripe3ds2Config config) {
            return this;
        }

        public PaymentAuthConfig build() {
            return new PaymentAuthConfig();
        }
    }

    public static class Stripe3ds2Config {
        public static class Builder {
            public Builder setTimeout(int minutes) {
                return this;
            }

            public Builder setUiCustomization(Stripe3ds2UiCustomization customization) {
                return this;
            }

            public Stripe3ds2Config build() {
                return new Stripe3ds2Config();
            }
        }
    }

    public static class Stripe3ds2UiCustomization {
        public static class Builder {
            public Builder setLabelCustomization(Stripe3ds2LabelCustomization customization) {
                return this;
            }

            public Stripe3ds2UiCustomization build() {
                return new Stripe3ds2UiCustomization();
            }
        }
    }

    public static class Stripe3ds2LabelCustomization {
        public static class Builder {
            public Builder setTextFontSize(int size) {
                return this;
            }

            public Stripe3ds2LabelCustomization build() {
                return new Stripe3ds2LabelCustomization();
            }
        }
    }
}
