package info.veltero.ripplelibrary;

public final class R {
    public static final class attr {
        public static final int VoiceRippleView_iconSize = 0x7f01019b;
        public static final int VoiceRippleView_rippleColor = 0x7f010199;
        public static final int VoiceRippleView_rippleRadius = 0x7f01019a;
    }

    public static final class string {
        public static final int app_name = 0x7f09002a;
    }

    public static final class styleable {
        public static final int[] VoiceRippleView = {0x7f010199, 0x7f01019a,
                0x7f01019b};
        public static final int VoiceRippleView_VoiceRippleView_iconSize = 2;
        public static final int VoiceRippleView_VoiceRippleView_rippleColor = 0;
        public static final int VoiceRippleView_VoiceRippleView_rippleRadius = 1;
    }
}
