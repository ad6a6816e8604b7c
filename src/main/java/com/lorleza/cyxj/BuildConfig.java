package com.lorleza.cyxj;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
