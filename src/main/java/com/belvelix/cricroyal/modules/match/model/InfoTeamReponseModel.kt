package com.belvelix.cricroyal.modules.match.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson wrapper for the two squads of a match (squad and team-info calls share it).
 */
class InfoTeamReponseModel {
    @Expose
    @SerializedName("data")
    var data: Data? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    class Data {
        @Expose
        @SerializedName("team_a")
        var teamA: Team? = null

        @Expose
        @SerializedName("team_b")
        var teamB: Team? = null
    }

    class Team {
        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("player")
        var player: ArrayList<Player>? = null
    }

    class Player {
        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("image")
        var image: String? = null

        @Expose
        @SerializedName("play_role")
        var playRole: String? = null
    }
}
