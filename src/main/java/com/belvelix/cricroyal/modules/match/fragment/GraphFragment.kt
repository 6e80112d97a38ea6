/*
 * Requests ball-by-ball graph data for the current match and draws it as a line chart of score
 * against overs for both innings and a bar chart of runs per over. onViewCreated calls init, which
 * starts the request and wires the two innings toggles. onResponse rebuilds every list, splits
 * balls by innings, groups them into overs, and sums runs and wickets per over into BarGraphModel
 * lists. It then shows the first innings bars, configures the line chart and styles the bar chart.
 * The toggle listeners read the bar lists that onResponse fills, so they rely on a processed
 * response.
 */
package com.belvelix.cricroyal.modules.match.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity
import com.belvelix.cricroyal.modules.match.model.BarGraphModel
import com.belvelix.cricroyal.modules.match.model.GraphReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlinx.android.synthetic.main.fragment_graph.view.*
import retrofit2.Response
import kotlin.math.ceil

/**
 * Acts as its own result callback, so the graph request reports straight back to onResponse or
 * onFailure.
 */
class GraphFragment : Fragment(), PostResultCallback<GraphReponseModel> {

    /**
     * This instance's own layout; the charts and listeners are looked up through it.
     */
    lateinit var rootView: View

    /**
     * First innings balls grouped by over, where index 0 holds over 1; cleared and refilled on
     * each response.
     */
    var overlist = ArrayList<ArrayList<GraphReponseModel.Datum>>()
    /**
     * Second innings counterpart of overlist, built by the same grouping steps.
     */
    var overlist2nd = ArrayList<ArrayList<GraphReponseModel.Datum>>()
    /**
     * Balls whose inning is "1", in response order; null until the first response arrives.
     */
    var firstInningList: ArrayList<GraphReponseModel.Datum>? = null
    var secondInningList: ArrayList<GraphReponseModel.Datum>? = null
    /**
     * Set to this in init and passed to the request, so results come back to this fragment.
     */
    private var mPostResultCallback: PostResultCallback<GraphReponseModel>? = null
    /**
     * Y-axis ceiling for the line chart: reset to 20 on each response, then configureLineChart
     * adds the last first-innings ball's score, e.g. a score of 156 gives 176.
     */
    var score = 20f
    /**
     * Overs value of the last first-innings ball, used as the lower bound of the line chart's x
     * maximum.
     */
    var over1innings = 20f
    /**
     * Shared bar entry list, cleared at the start of each showBarChart so switching innings
     * replaces the bars rather than appending.
     */
    var barEntriesArrayList = ArrayList<BarEntry>()
    /**
     * Per-over run and wicket totals for the first innings, shown by default and again when
     * tvInnings1 is tapped.
     */
    var firstInningBarModel: ArrayList<BarGraphModel>? =null
    var secondInningBarModel: ArrayList<BarGraphModel>? =null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in rootView because every chart and toggle lookup below goes through this view.
        rootView = inflater.inflate(R.layout.fragment_graph, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because init attaches listeners to children of rootView.
        init()
    }

    fun init() {
        mPostResultCallback = this
        // The progress indicator is hidden in onResponse, and onFailure hands over to
        // CommonUtil.setFailure.
        CommonUtil.showProgress(requireActivity())
        HomeApiMethods.graph(
            mPostResultCallback!!,
            MatchMainActivity.matchId
        )

        // Selecting innings 1 swaps the two backgrounds and redraws the bars from the first
        // innings totals.
        rootView.tvInnings1.setOnClickListener {
            rootView.tvInnings1.background = resources.getDrawable(R.drawable.bg_package_selected)
            rootView.tvInnings2.background = resources.getDrawable(R.drawable.bg_package_unselected)
            showBarChart(firstInningBarModel!!)
        }



        rootView.tvInnings2.setOnClickListener {
            // After any response this list is non-null even if empty, in which case the bar chart
            // is drawn with no bars.
            showBarChart(secondInningBarModel!!)
                rootView.tvInnings2.background = resources.getDrawable(R.drawable.bg_package_selected)
                rootView.tvInnings1.background = resources.getDrawable(R.drawable.bg_package_unselected)

        }


    }

    /**
     * Sorts the response into innings, builds per-over bar totals for each, and then configures
     * both charts.
     */
    override fun onResponse(response: Response<GraphReponseModel>) {
        CommonUtil.hideProgress()
        // Skips all work once the fragment has no activity, since resources and views would not be
        // usable.
        if (activity != null) {
            // Every list and the score ceiling are reset here so a repeated response does not add
            // to old data.
            firstInningBarModel= ArrayList()
            secondInningBarModel= ArrayList()
            score = 20f
            firstInningList = ArrayList()
            secondInningList = ArrayList()
            overlist.clear()
            overlist2nd.clear()
            if (response.body() != null) {
                // A false status shows the server's msg as a toast and leaves the charts
                // untouched.
                if (response.body()?.status!!) {
                    for (i in 0 until response.body()?.data?.size!!) {
                        // Inning is compared as the string "1" or "2"; balls with any other value
                        // go into neither list.
                        if (response.body()!!.data!![i]!!.inning == "1") {
                            firstInningList?.add(response.body()!!.data!![i]!!)
                        } else if (response.body()!!.data!![i]!!.inning == "2") {
                            secondInningList?.add(response.body()!!.data!![i]!!)

                        }
                    }
                    if (!firstInningList.isNullOrEmpty()) {

                        for (ball in firstInningList!!) {

                            // Rounds the overs value up to its over number, e.g. "3.4" becomes 4
                            // and "4.0" stays 4; a value of 0 maps to over 0, which the grouping
                            // loop below never collects.
                            ball.newover = ceil(ball.overs!!.toDouble()).toInt()
                        }
                        // The over count comes from the last ball, so the list is taken to be
                        // ordered with the highest over last.
                        val totalOvers =
                            firstInningList!![firstInningList!!.size - 1].newover

                        // Each over from 1 to totalOvers gets an entry even with no balls, keeping
                        // list index i aligned with over i + 1.
                        for (i in 1..totalOvers) {
                            val overBalls = ArrayList<GraphReponseModel.Datum>()
                            for (ball in firstInningList!!) {
                                if (i == ball.newover!!) {
                                    overBalls.add(ball)
                                }
                            }
                            overlist.add(overBalls)
                        }
                        // over counts from 1 and doubles as the over number stored in each bar.
                        var over = 0
                        var run = 0
                        var wicket = 0
                        for (i in 0 until overlist.size) {
                            over += 1
                            if (over <= overlist.size) {
                                run = 0
                                wicket = 0
                                for (ball in overlist[over - 1]) {
                                    // Single-character runs are parsed as numbers; longer values
                                    // count as a wicket only when "WK" or containing "New Batter".
                                    // For balls "1", "4", "WK", "0" this gives run 5 and wicket 1.
                                    if (ball.runs!!.length > 1) {
                                        if (ball.runs == "WK" || ball.runs!!.contains("New Batter")) {
                                            wicket += 1

                                        }
                                    } else {
                                        // Any single non-digit character here makes toInt throw.
                                        run += ball.runs!!.toInt()
                                    }
                                }
                                firstInningBarModel?.add(
                                    BarGraphModel(
                                        run,
                                        over,
                                        wicket
                                    )
                                )


                            }
                        }

                        // Drawing the first innings bars right away makes innings 1 the initial
                        // bar view.
                        firstInningBarModel?.let {
                            showBarChart(
                                it
                            )
                        }

                    }

                    // The second innings goes through the same rounding, grouping and totalling as
                    // the first.
                    if (secondInningList != null) {
                        if (!secondInningList.isNullOrEmpty()) {
                            for (ball in secondInningList!!) {
                                ball.newover = ceil(ball.overs!!.toDouble()).toInt()
                            }
                            val totalOvers =
                                secondInningList!![secondInningList!!.size - 1].newover
                            for (i in 1..totalOvers) {
                                val overBalls = ArrayList<GraphReponseModel.Datum>()
                                for (ball in secondInningList!!) {
                                    if (i == ball.newover!!) {
                                        overBalls.add(ball)
                                    }
                                }
                                overlist2nd.add(overBalls)
                            }
                            var over = 0
                            var run = 0
                            var wicket = 0
                            for (i in 0 until overlist2nd.size) {
                                over += 1
                                if (over <= overlist2nd.size) {
                                    run = 0
                                    wicket = 0
                                    for (ball in overlist2nd[over - 1]) {
                                        if (ball.runs!!.length > 1) {
                                            if (ball.runs == "WK" || ball.runs!!.contains("New Batter")) {
                                                wicket += 1
                                            }
                                        } else {
                                            run += ball.runs!!.toInt()
                                        }
                                    }
                                    secondInningBarModel?.add(
                                        BarGraphModel(
                                            run,
                                            over,
                                            wicket
                                        )
                                    )
                                }
                            }

                           }
                    }

                    // Both run after the lists are built because configureLineChart reads both
                    // innings lists and the score fields.
                    configureLineChart()
                    initBarChart()

                } else {
                    CommonUtil.showShortToast(
                        requireActivity(),
                        response.body()?.msg!!, true
                    )
                }
            }
        }
    }

    /**
     * Styles the line chart, sets its axis limits from the innings data, and plots one line per
     * innings.
     */
    private fun configureLineChart() {
        rootView.lineChart.setDrawGridBackground(false)
        rootView.lineChart.setBackgroundColor(Color.LTGRAY)
        rootView.lineChart.description.isEnabled = false
        rootView.lineChart.animateX(1000)
        rootView.lineChart.setTouchEnabled(true)
        rootView.lineChart.setDragEnabled(true)
        rootView.lineChart.setScaleEnabled(true)
        rootView.lineChart.setPinchZoom(true)
        rootView.lineChart.setDrawGridBackground(false)
        rootView.lineChart.xAxis.setDrawGridLines(false)
        rootView.lineChart.axisLeft.setDrawGridLines(false)
        rootView.lineChart.axisRight.setDrawGridLines(false)
        rootView.lineChart.axisRight.isEnabled = false
        // Only the last ball acts here: its score raises the y ceiling and its overs value becomes
        // over1innings.
        for (i in 0 until firstInningList?.size!!) {
            val ball = firstInningList!![i]
            if(i==firstInningList!!.size-1){
                score += ball.score!!.toFloat()
                over1innings = ball.overs!!.toFloat()
                Log.e("TAGGraph", "onChanged: over : " + ball.overs + " , run : " + ball.runs + " , scores " + ball.score )
            }
        }
        val firstInning: ArrayList<Entry> = ArrayList()
        // Each ball becomes one point, its overs value on x and its score on y.
        for (ball in firstInningList!!) {
            val x =ball.overs!!.toFloat()
            val y = ball.score!!.toFloat()
            firstInning.add(Entry(x, y))
        }
        val secondInning: ArrayList<Entry> = ArrayList()
        for (ball in secondInningList!!) {
            val x = ball.overs!!.toFloat()
            val y = ball.score!!.toFloat()
            secondInning.add(Entry(x, y))
        }
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        // The first innings is drawn in green and the second in red, with point circles and values
        // hidden.
        val firstSet = LineDataSet(firstInning, "Inning 1")
        firstSet.setDrawCircles(false)
        firstSet.circleRadius = 0.3f
        firstSet.setDrawValues(false)
        firstSet.lineWidth = 2f
        firstSet.setDrawCircleHole(false)
        firstSet.color = Color.GREEN
        firstSet.setCircleColor(Color.GREEN)
        dataSets.add(firstSet)

        // The second line is labelled "Team B", while the first carries "Inning 1".
        val secondSet = LineDataSet(secondInning, "Team B")
        secondSet.setDrawCircles(false)
        secondSet.setCircleRadius(0.3f)
        secondSet.setDrawValues(false)
        secondSet.setLineWidth(2f)
        secondSet.setColor(Color.RED)
        secondSet.setCircleColor(Color.RED)
        dataSets.add(secondSet)

        val legend: Legend = rootView.lineChart.legend
        legend.form = Legend.LegendForm.LINE
        legend.textSize = 11f
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)

        val leftAxis = rootView.lineChart.axisLeft
        // The y limit is taken from the first innings alone; the x limit also reaches the last
        // over of a longer second innings.
        leftAxis.axisMaximum = score
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawGridLines(true)
        leftAxis.isGranularityEnabled = true

        val xAxis = rootView.lineChart.xAxis
        // Takes the larger of the two innings' final overs, so a longer second innings still fits;
        // with no second innings points it falls back to over1innings.
        xAxis.axisMaximum = maxOf(over1innings, secondInning.lastOrNull()?.x ?: 0f)
        xAxis.axisMinimum = 0f
        xAxis.textSize = 11f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        val data = LineData(dataSets)
        rootView.lineChart.data = data
        rootView.lineChart.invalidate()
    }

    /**
     * Covers a failed request; CommonUtil.setFailure gets the activity, which may be null if the
     * fragment has detached.
     */
    override fun onFailure() {
        CommonUtil.setFailure(activity)
    }

    /**
     * Replaces the bar chart data with one bar per over from the given totals.
     */
    private fun showBarChart(barGraphModelList: ArrayList<BarGraphModel>) {
        val values: ArrayList<Double> = ArrayList()
        for(i in 0..5){
            values.add(i*100.1)

        }
        val entries: ArrayList<BarEntry> = ArrayList()
        for (i in values.indices) {
            entries.add(BarEntry(i.toFloat(), values[i].toFloat()))
        }
        barEntriesArrayList.clear()
        for (bar in barGraphModelList) {
            // Each bar is placed at its over number with its runs as height. The wicket count is
            // attached as entry data only when it is non-zero; otherwise an empty string is
            // attached.
            if(bar.wicket==0){
                barEntriesArrayList.add(
                    BarEntry(
                        bar.over!!.toFloat(),
                        bar.run!!.toFloat(),""
                    )
                )
            }else{
                barEntriesArrayList.add(
                    BarEntry(
                        bar.over!!.toFloat(),
                        bar.run!!.toFloat(),bar.wicket
                    )
                )
            }
        }
        // Bars and data set are rebuilt on every call, and the data set is labelled "Title".
        val barDataSet = BarDataSet(barEntriesArrayList, "Title")
        val data = BarData(barDataSet)
        rootView.barChart.data = data
        rootView.barChart.notifyDataSetChanged()
        rootView.barChart.invalidate()
        // Colour and value settings go onto the data set the chart already holds, so they show
        // from the next draw on.
        initBarDataSet(barDataSet)
    }

    private fun initBarDataSet(barDataSet: BarDataSet) {
        // One fixed colour for every bar, with per-bar values hidden.
        barDataSet.color = Color.parseColor("#304567")
        barDataSet.formSize = 15f
        barDataSet.setDrawValues(false)
        barDataSet.valueTextSize = 12f

    }

    /**
     * Sets the bar chart's look and animation once per response, after the first innings bars are
     * in place.
     */
    private fun initBarChart() {
        rootView.barChart.setDrawGridBackground(false)
        rootView.barChart.setDrawBarShadow(false)
        rootView.barChart.setDrawBorders(false)
        val description = Description()
        description.isEnabled = false
        rootView.barChart.description = description
        // Both animations replay the bars just loaded, growing them up from the axis and across.
        rootView.barChart.animateY(1000)
        rootView.barChart.animateX(1000)
        val xAxis = rootView.barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // A granularity of 1 keeps x labels on whole over numbers.
        xAxis.granularity = 1f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        val leftAxis = rootView.barChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        // on below line we are disabling right axis line.
        val rightAxis = rootView.barChart.axisRight
        // Axis lines are hidden on both sides and labels stay enabled.
        rightAxis.setDrawAxisLine(false)

        // The legend goes below the chart, left-aligned and laid out horizontally, outside the
        // drawing area.
        val legend = rootView.barChart.legend
// on below line we are setting form for legend
        legend.form = Legend.LegendForm.LINE
        // on below line we are setting text size for our legend
        legend.textSize = 11f
        // on below line we are setting vertical alignment for our legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        // on below line we are setting horizontal alignment for our legend
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        // on below line we are setting orientation for our legend as horizontal
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        // on below line we are setting inside for our legend
        legend.setDrawInside(false)


    }
}
