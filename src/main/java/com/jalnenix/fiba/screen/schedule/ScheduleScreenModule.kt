/*
 * Supplies the schedule screen's phase filter options and passes the activity and screen
 * configuration on to the base module. Each static provider pairs a fixed phase id string with a
 * label read from the given Resources and wraps both in a SchedulePhaseFilterOption. Because they
 * are @JvmStatic, Java callers can use them as plain static methods.
 */
package com.jalnenix.fiba.screen.schedule

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import com.fiba.bcl.R
import com.jalnenix.fiba.screen.schedule.ScheduleScreenContract.PhaseFilterOption

class ScheduleScreenModule : BaseScheduleScreenModule {

    constructor(activity: AppCompatActivity, config: ScheduleScreenConfiguration)
            : super(activity, config)

    companion object {

        // The label is resolved once, when the option is built, so it follows the locale of the
        // Resources passed in at that time.
        @JvmStatic
        fun provideGroupPhaseOption(res: Resources): PhaseFilterOption =
            SchedulePhaseFilterOption("group-phase", res.getString(R.string.phase_group))

        @JvmStatic
        fun provideFinalPhaseOption(res: Resources): PhaseFilterOption =
            SchedulePhaseFilterOption("final-phase", res.getString(R.string.phase_final))

        @JvmStatic
        fun provideQualificationPhaseOption(res: Resources): PhaseFilterOption =
            SchedulePhaseFilterOption("qualification", res.getString(R.string.phase_quali))

        @JvmStatic
        fun providePlayoffPhaseOption(res: Resources): PhaseFilterOption =
            SchedulePhaseFilterOption("play-offs", res.getString(R.string.phase_playoff))

    }

}
