package com.jalnenix.fiba.screen.schedule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;


import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.ShownListTexts;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The schedule from the app's start: a phase and a day of the stub's games. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void theScheduleListsTheGamesOfTheChosenDayAndPhase() throws Exception {
        AppDriver.startApp();
        // g-q3, a play-off game two days before the stub's start: Harbor City Herons v Lakeshore Lions
        String day = dayOf("g-q3");
        Activity schedule = AppDriver.open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("basketballcl://schedule?phase=play-offs&date=" + day)));
        String page = ShownListTexts.await(schedule, "Lakeshore Lions");
        assertTrue(page.contains("Harbor City Herons"));
        assertFalse(page.contains("Eastvale Eagles"));   // the live play-off game is on another day

        Activity groupPhase = AppDriver.open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("basketballcl://schedule?phase=group-phase&date=" + day)));
        String groupPage = ShownListTexts.await(groupPhase, "Northgate Lynx");   // a group-phase day instead
        assertFalse(groupPage.contains("Lakeshore Lions"));
    }

    /** The stub's day of a game, as the deep link writes it (dd.MM.yyyy, local time). */
    private static String dayOf(String gameId) throws Exception {
        try (InputStream in = new URL(AppDriver.serve() + "games?lang=en").openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\"id\":\"" + gameId + "\",\"date\":\"([^\"]+)\"").matcher(json);
            assertTrue(m.find());
            return new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(Date.from(Instant.parse(m.group(1))));
        }
    }
}
