/*
 * Gives screens a one-call way to start a Retrofit request and get the result back through the
 * app's callback interfaces. Each public method builds an ApiInterface from
 * ApiClientWithoutHeader, takes the Call for its endpoint and passes it to post or get. Those
 * helpers enqueue the call and turn Retrofit's Callback into PostResultCallback or
 * GetResultCallback. The helper names pick the callback type only; the request method comes from
 * ApiInterface's declarations. Nothing is cached or shared between requests, and calls return
 * before any result arrives.
 */
package com.belvelix.cricroyal.modules.base.rest

import com.belvelix.cricroyal.modules.base.callbacks.GetResultCallback
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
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
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs each API call asynchronously. Any HTTP answer (also a non-2xx one, whose body is null) goes
 * to onResponse / onGetResponse; a transport or parse failure goes to onFailure / onGetFailure.
 */
object HomeApiMethods {

    /**
     * Runs once per request, so each public method works with its own ApiInterface proxy from
     * whatever getClient returns.
     */
    private fun api(): ApiInterface =
        ApiClientWithoutHeader.getClient().create(ApiInterface::class.java)

    /**
     * A Retrofit Call can be enqueued only once; this holds because each public method passes a
     * freshly created Call.
     */
    private fun <T> post(call: Call<T>, callback: PostResultCallback<T>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // The whole Response is passed on, so the caller must check the status code and a
                // possibly null body itself.
                callback.onResponse(response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // The Throwable is dropped; the callback learns only that the request failed, not
                // why.
                callback.onFailure()
            }
        })
    }

    /**
     * Same flow as post, but it reports through GetResultCallback's onGetResponse and
     * onGetFailure.
     */
    private fun <T> get(call: Call<T>, callback: GetResultCallback<T>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onGetResponse(response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onGetFailure()
            }
        })
    }

    // Home
    fun news(callback: PostResultCallback<NewsReponseModel>) =
        post(api().news(), callback)

    /**
     * Several public names differ from the ApiInterface method they call, e.g. liveMatchDetails
     * uses liveMatch and graph uses graphMatch.
     */
    fun liveMatchDetails(callback: PostResultCallback<LiveMatchesListReponseModel>) =
        post(api().liveMatch(), callback)

    fun upcomingMatchDetails(callback: PostResultCallback<UpcomingMatchReponseModel>) =
        post(api().upcomingMatch(), callback)

    fun finishedMatchDetails(callback: PostResultCallback<FinishedMatchReponseModel>) =
        post(api().finishedMatch(), callback)

    fun seriesDetails(callback: PostResultCallback<SeriesReponseModel>) =
        post(api().seriesDetails(), callback)

    /**
     * The callback comes first and the id second. The id goes to ApiInterface unchecked, so any
     * Int, including zero or negative, is sent as is.
     */
    fun matchBySeries(callback: PostResultCallback<MatchBySeriesReponseModel>, seriesId: Int) =
        post(api().matchBySeries(seriesId), callback)

    fun pointTableBySeries(callback: PostResultCallback<PointTableSeriesReponseModel>, seriesId: Int) =
        post(api().pointTableBySeries(seriesId), callback)

    /**
     * type is passed through unchanged to ApiInterface.batsManRating.
     */
    fun batsManRating(callback: PostResultCallback<BatsManRatingReponseModel>, type: Int) =
        post(api().batsManRating(type), callback)

    fun teamRating(callback: PostResultCallback<TeamRatingReponseModel>, type: Int) =
        post(api().teamRating(type), callback)

    // Matches
    fun infoMatch(callback: PostResultCallback<InfoMatchReponseModel>, matchId: Int) =
        post(api().infoMatch(matchId), callback)

    fun scoreboardMatch(callback: PostResultCallback<ScoreBoardMatchReponseModel>, matchId: Int) =
        post(api().scoreboardMatch(matchId), callback)

    fun historyMatch(callback: PostResultCallback<HistoryMatchReponseModel>, matchId: Int) =
        post(api().historyMatch(matchId), callback)

    fun graph(callback: PostResultCallback<GraphReponseModel>, matchId: Int) =
        post(api().graphMatch(matchId), callback)

    fun liveMatchLine(callback: PostResultCallback<LiveMatchReponseModel>, matchId: Int) =
        post(api().liveMatchLine(matchId), callback)

    /**
     * These two methods are the only users of get. Both return InfoTeamReponseModel but call
     * different ApiInterface methods, squardTeamMatch and infoTeamMatch.
     */
    fun squardTeamMatch(callback: GetResultCallback<InfoTeamReponseModel>, matchId: Int) =
        get(api().squardTeamMatch(matchId), callback)

    fun teamInfoByMatch(callback: GetResultCallback<InfoTeamReponseModel>, matchId: Int) =
        get(api().infoTeamMatch(matchId), callback)
}
