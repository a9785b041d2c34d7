/*
 * Picks the rationale page to show: the German HTML asset when the default locale's language is
 * German and that page is bundled, otherwise index.html, which goes to RationaleContent.
 */
package com.example.laberampel;

import android.os.Bundle;

import java.util.Locale;

import unnamed.ActivityHelpers;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ContentHost;
import unnamed.RationaleContent;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class RationaleActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelpers.prepareWindow(this);
        Locale locale = Locale.getDefault();
        boolean hasGermanPage = false;
        // Any failure while listing the rationale assets leaves hasGermanPage false, so the
        // default page is used instead of the activity failing.
        try {
            String[] pages = getAssets().list("rationale");
            hasGermanPage = pages != null && ArraysKt.indexOf(pages, "de.html") >= 0;
        } catch (Throwable unused) {
        }

        // The German page is shown only for a German locale and only if it is bundled.
        String page = Intrinsics.areEqual(locale.getLanguage(), "de") && hasGermanPage ? "rationale/de.html" : "rationale/index.html";
        ContentHost.setContent(this, new ComposableBlock(376108476, true, new RationaleContent(page, this, (byte) 0)));
    }
}
