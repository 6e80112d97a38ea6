/*
 * Declares the endpoints the app calls on the server set by whichever Retrofit instance creates
 * this interface. Home-screen lists are plain GETs with no parameters. Per-series,
 * per-ranking-type and per-match lookups are form-encoded POSTs that each send one integer field.
 * Every method returns an unexecuted Call, so the caller chooses whether to enqueue or execute it,
 * and the response body is converted into the named model type.
 */
package com.belvelix.cricroyal.modules.base.rest

import com.belvelix.cricroyal.modules.home.model.BatsManRatingReponseModel
import com.belvelix.cricroyal.modules.home.model.FinishedMatchReponseModel
import com.belvelix.cricroyal.modules.home.model.LiveMatchesListReponseModel
import com.belvelix.cricroyal.modules.home.model.MatchBySeriesReponseModel
import com.belvelix.cricroyal.modules.home.model.NewsReponseModel
import com.belvelix.cricroyal.modules.home.model.PointTableSeriesReponseModel
import com.belvelix.cricroyal.modules.home.model.SeriesReponseModel
import com.belvelix.cricroyal.modules.home.model.TeamRatingReponseModel
import com.belvelix.cricroyal.modules.home.model.UpcomingMatchReponseModel
import com.belvelix.cricroyal.modules.match.model.GraphReponseModel
import com.belvelix.cricroyal.modules.match.model.HistoryMatchReponseModel
import com.belvelix.cricroyal.modules.match.model.InfoMatchReponseModel
import com.belvelix.cricroyal.modules.match.model.InfoTeamReponseModel
import com.belvelix.cricroyal.modules.match.model.LiveMatchReponseModel
import com.belvelix.cricroyal.modules.match.model.ScoreBoardMatchReponseModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiInterface {
     // Home
     @GET("news/YOUR_API_KEY")
    fun news(): Call<NewsReponseModel>

    @GET("seriesList/YOUR_API_KEY")
    fun seriesDetails(): Call<SeriesReponseModel>

     @GET("homeList/YOUR_API_KEY")
     fun liveMatch(): Call<LiveMatchesListReponseModel>

     /**
      * Requests the same path as liveMatch but asks for the body as a String rather than a parsed
      * model.
      */
     @GET("homeList/YOUR_API_KEY")
     fun appupdate(): Call<String>

    @GET("upcomingMatches/YOUR_API_KEY")
    fun upcomingMatch(): Call<UpcomingMatchReponseModel>

     @GET("recentMatches/YOUR_API_KEY")
     fun finishedMatch(): Call<FinishedMatchReponseModel>

     @FormUrlEncoded
     @POST("matchesBySeriesId/YOUR_API_KEY")
     fun matchBySeries(@Field("series_id") seriesID: Int?): Call<MatchBySeriesReponseModel>

     @FormUrlEncoded
     @POST("teamRanking/YOUR_API_KEY")
     fun teamRating(@Field("type") typeID:Int?): Call<TeamRatingReponseModel>

     /**
      * Sends the ranking choice in the same type field as teamRating, but against the
      * playerRanking path.
      */
     @FormUrlEncoded
     @POST("playerRanking/YOUR_API_KEY")
     fun batsManRating(@Field("type") typeID:Int?): Call<BatsManRatingReponseModel>

     @FormUrlEncoded
     @POST("pointsTable/YOUR_API_KEY")
     fun pointTableBySeries(@Field("series_id") seriesID: Int?): Call<PointTableSeriesReponseModel>

     // Matches
     @FormUrlEncoded
     @POST("matchInfo/YOUR_API_KEY")
     fun infoMatch(@Field("match_id") matchID: Int?): Call<InfoMatchReponseModel>

     @FormUrlEncoded
     @POST("scorecardByMatchId/YOUR_API_KEY")
     fun scoreboardMatch(@Field("match_id") matchID: Int?): Call<ScoreBoardMatchReponseModel>

     @FormUrlEncoded
     @POST("matchOddHistory/YOUR_API_KEY")
     fun graphMatch(@Field("match_id") matchID: Int?): Call<GraphReponseModel>

     /**
      * Uses the same matchOddHistory path as graphMatch but parses the body into
      * HistoryMatchReponseModel.
      */
     @FormUrlEncoded
     @POST("matchOddHistory/YOUR_API_KEY")
     fun historyMatch(@Field("match_id") matchID: Int?): Call<HistoryMatchReponseModel>

     @FormUrlEncoded
     @POST("playersByMatchId/YOUR_API_KEY")
     fun infoTeamMatch(@Field("match_id") matchID: Int?): Call<InfoTeamReponseModel>

     /**
      * Shares InfoTeamReponseModel with infoTeamMatch, so both the squad response and the player
      * response must fit that model.
      */
     @FormUrlEncoded
     @POST("squadByMatchId/YOUR_API_KEY")
     fun squardTeamMatch(@Field("match_id") matchID: Int?): Call<InfoTeamReponseModel>

     @FormUrlEncoded
     @POST("liveMatch/YOUR_API_KEY")
     fun liveMatchLine(@Field("match_id") matchID:Int?): Call<LiveMatchReponseModel>
 }
