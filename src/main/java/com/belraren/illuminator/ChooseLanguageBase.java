/*
 * Builds a language picker. Each code in the supported_languages string array becomes a pair of
 * the code and its name written in that same language, and the pairs feed a LanguageAdapter shown
 * in a vertical RecyclerView. The "lastSelectedLang" extra is stored and handed to the adapter and
 * the confirm click listener. The item whose code matches the adapter's selectedCode is moved to
 * the top before the refresh. loadNativeAd has an empty body here, so the ad container is filled
 * only where a subclass overrides it.
 */
package com.belraren.illuminator;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Result.Failure;

import j.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.clicks.ActionClickListener;
import language.LanguageAdapter;
import language.LanguageSelectionListener;

import listeners.BackClickListener;

import r9.a_2;

import s8.f_2;

import wd.h_2;

public class ChooseLanguageBase extends l_2 {
    /**
     * Stays empty unless the launching intent carries a "lastSelectedLang" extra.
     */
    public String lastSelectedLanguage = "";
    /**
     * Set through String.valueOf, so a missing "lastSelectedLangName" extra is stored as the
     * four-letter text "null", not as a null reference.
     */
    public String lastSelectedLanguageName = "";
    public static final int NO_FLAGS = 0;

    public void loadNativeAd(FrameLayout adContainer) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(statussaver.statusdownloader.videodownloader.R.layout.activity_choose_language);
        Resources resources = getResources();
        a_2.j(resources, "getResources(...)");
        ArrayList<Pair<String, String>> list = new ArrayList<>();

        String[] supported = resources.getStringArray(statussaver.statusdownloader.videodownloader.R.array.supported_languages);
        a_2.j(supported, "getStringArray(...)");

        for (String code : supported) {
            // Each name is shown in the language it selects: for code "fr", getDisplayName(locale)
            // gives "français".
            Locale locale = new Locale(code);
            Object name;

            try {
                String localName = locale.getDisplayName(locale);
                a_2.j(localName, "getDisplayName(...)");
                name = h_2.J(localName);
            } catch (Throwable th) {
                name = f_2.m(th);
            }

            // When the try block produced a kotlin Result.Failure, the name falls back to the
            // plain getDisplayName value, so every code still gets a label.
            String displayName = name instanceof Failure ? null : (String) name;

            if (displayName == null) {
                displayName = locale.getDisplayName(locale);
            }

            list.add(new Pair<>(code, displayName));
        }

        // Ad setup has its own try block, so a missing container or a failing loadNativeAd does
        // not stop the list from being built.
        try {
            FrameLayout adContainer = this.findViewById(statussaver.statusdownloader.videodownloader.R.id.nativeAdLanguage);
            a_2.h(adContainer);
            loadNativeAd(adContainer);
        } catch (Throwable th) {
            f_2.m(th);
        }

        // Initialize UI
        RecyclerView recyclerView = this.findViewById(statussaver.statusdownloader.videodownloader.R.id.languageRVID);
        ImageView imgSelectLanguage = this.findViewById(statussaver.statusdownloader.videodownloader.R.id._idImgSelectLanguage);
        ImageView imageViewBackArrow = this.findViewById(statussaver.statusdownloader.videodownloader.R.id.imageViewBackArrow);

        if (imageViewBackArrow != null) {
            imageViewBackArrow.setOnClickListener(new BackClickListener(7, this));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = this.getIntent();
        String lastLang = intent != null ? intent.getStringExtra("lastSelectedLang") : null;
        Intent nameIntent = getIntent();
        this.lastSelectedLanguageName = String.valueOf(
                nameIntent != null ? nameIntent.getStringExtra("lastSelectedLangName") : null
        );

        Intent intent2 = getIntent();
        if (intent2 != null) {
            intent2.getBooleanExtra("isFirstStart", true);
        }

        // With no extra, lastLang stays null, so the adapter and the confirm listener receive null
        // and lastSelectedLanguage keeps "".
        if (lastLang != null) {
            lastSelectedLanguage = lastLang;
        }

        imgSelectLanguage.setOnClickListener(new ActionClickListener(
                ChooseLanguageBase.this, 0, lastLang));

        LanguageAdapter adapter = new LanguageAdapter(lastLang, new LanguageSelectionListener(this, recyclerView));
        recyclerView.setAdapter(adapter);

        // The adapter gets its own copy, so the reordering below leaves the local list untouched.
        adapter.items = new ArrayList<>(list);

        // Move the previously selected language to the top of the list
        int idx = 0;
        // Linear search for the first pair whose code matches adapter.selectedCode through a_2.a,
        // with idx ending at -1 when none does. For items [en, fr, de] with a match on de, idx is
        // 2 and the move gives [de, en, fr].
        Iterator iterator = adapter.items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                idx = -1;
                break;
            }
            Pair item = (Pair) iterator.next();

            if (a_2.a(item.getFirst(), adapter.selectedCode)) {
                break;
            }

            idx++;
        }

        if (idx != -1) {
            Pair selected = (Pair) adapter.items.remove(idx);
            adapter.items.add(0, selected);
        }

        // Runs after the reorder so the RecyclerView draws the final order.
        adapter.refresh();

    }

    public void onLanguageSelected(String selectedLanguage, String selectedLanguageName) {
        a_2.k(selectedLanguageName, "selectedLanguageName");
    }
}
