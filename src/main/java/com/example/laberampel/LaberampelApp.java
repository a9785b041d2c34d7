package com.example.laberampel;

import android.app.Application;
import android.content.Context;
import android.system.Os;

public final class LaberampelApp extends Application {

    @Override
    public final void attachBaseContext(Context base) {
        // Os.setenv can throw the checked ErrnoException; it propagates unchanged rather than
        // wrapped, and the context is then never attached.
        try {
            // Telemetry of the ONNX runtime is switched off before the context is attached.
            Os.setenv("ORT_DISABLE_TELEMETRY", "1", true);
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
