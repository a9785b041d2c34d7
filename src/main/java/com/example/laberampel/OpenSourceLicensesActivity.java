/*
 * Shows the bundled open-source notices. onCreate reads the whole open_source_notices.txt asset as
 * UTF-8 text and hands it to LicensesContent. Any failure, checked I/O errors included, is
 * rethrown unchanged through rethrow.
 */
package com.example.laberampel;

import android.os.Bundle;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.ActivityHelpers;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ContentHost;
import unnamed.LicensesContent;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class OpenSourceLicensesActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            ActivityHelpers.prepareWindow(this);
            // A missing asset throws here, and the outer catch passes the exception on.
            InputStream stream = getAssets().open("open_source_notices.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
            String text;
            try {
                text = TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                // The reader is closed with the failure attached before it propagates.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }
            // On the success path the reader is closed explicitly once the text has been read.
            reader.close();
            ContentHost.setContent(this, new ComposableBlock(-1162680480, true, new LicensesContent(text, this, (byte) 0)));
        } catch (Throwable thrown) {
            // Lets checked exceptions leave onCreate, which cannot declare them.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
