/*
 * Formats a team's display text from its name and country, using a string resource format.
 */
package com.jalnenix.fiba.screen.teams

import android.content.Context

import com.fiba.bcl.R

import io.swagger.client.model.Team

class TeamCountryFormatter(private val context: Context) : Function1<Team, String> {

	override fun invoke(team: Team) = context.resources.getString(R.string.teams_team_name_format, team.name, team.country)
}
