package cc.sellavex.nshx.uc;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Regenerated from the app manifest; edit the declared permission there instead.
         */
        public static final java.lang.String JPUSH_MESSAGE = "cc.sellavex.nshx.uc.permission.JPUSH_MESSAGE";
    }
}
