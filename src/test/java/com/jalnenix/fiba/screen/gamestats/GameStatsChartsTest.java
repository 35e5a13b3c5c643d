/*
 * Two checks on pieces of the game stats tab. Inflating the shots recap row gives a TwoWayProgress
 * whose total comes out as 100 from its layout. The Float and BigDecimal one-decimal formatters
 * both show 59.96 as "60".
 */
package com.jalnenix.fiba.screen.gamestats;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalnenix.common.charts.TwoWayProgress;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.ext.BigDecimalExtensionKt;
import com.jalnenix.fiba.ext.FloatExtentionsKt;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game stats tab's charts read the attributes their layouts set and show their figures to a tenth. */
@RunWith(RobolectricTestRunner.class)
public class GameStatsChartsTest {

    @Test
    public void theChartsGetTheAttributesTheirLayoutsSet() {
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The row is inflated against a parent for its layout params but not attached to it. The
        // layout comes from the com.fiba.bcl R class, while the view id comes from the app's R.
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(com.fiba.bcl.R.layout.delegate_game_stats_shots_recap_horizontal, parent, false);
        TwoWayProgress progress = row.findViewById(R.id.game_stats_shot_recap_progress);
        assertEquals(100f, progress.getTotal(), 0f);
    }

    @Test
    public void aFigureThatRoundsToAWholeNumberShowsThatNumber() {
        // 59.96 rounded to one decimal is 60.0, and both formatters show it as "60" with no ".0".
        assertEquals("60", FloatExtentionsKt.toStringWithOneDigitAfterDot(59.96f));
        assertEquals("60", BigDecimalExtensionKt.toStringWithOneDigitAfterDot(new BigDecimal("59.96")));
    }
}
