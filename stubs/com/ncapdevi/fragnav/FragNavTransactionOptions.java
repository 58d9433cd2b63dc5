// Stand-in for FragNav's FragNavTransactionOptions (com.ncapdevi.fragnav), which is not served: the
// custom animations applied to FragNavController's transactions, made through
// FragNavTransactionOptions.Companion.newBuilder() as from Kotlin.
package com.ncapdevi.fragnav;

/**
 * Only the four custom animations are kept in this stub, whereas FragNav's builder also takes
 * shared elements, a transition and state-loss options.
 */
public class FragNavTransactionOptions {

    final int enterAnimation;
    final int exitAnimation;
    final int popEnterAnimation;
    final int popExitAnimation;

    private FragNavTransactionOptions(Builder builder) {
        enterAnimation = builder.enter;
        exitAnimation = builder.exit;
        popEnterAnimation = builder.popEnter;
        popExitAnimation = builder.popExit;
    }

    public static final class Companion {
        public static Builder newBuilder() {
            return new Builder();
        }
    }

    public static final class Builder {
        private int enter;
        private int exit;
        private int popEnter;
        private int popExit;

        public Builder customAnimations(int enter, int exit, int popEnter, int popExit) {
            this.enter = enter;
            this.exit = exit;
            this.popEnter = popEnter;
            this.popExit = popExit;
            return this;
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
