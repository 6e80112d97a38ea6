/*
 * Shows the live state of one match, chosen by MatchMainActivity.matchId, and keeps it current by
 * polling. init sends a one-off squad request and starts a background thread that asks for the
 * live score every two seconds. Each successful live answer goes through onResponse to setData,
 * which fills the batsman, bowler, score, partnership, recent-ball and yet-to-bat views, using the
 * players that onGetResponse stored. The pin button needs the draw-over-apps permission; without
 * it, a bottom sheet opens the system settings and onActivityResult checks again on return. Once
 * the shared FOREGROUNDSERVICE flag is set, each successful poll also sends its data to
 * FloatingControlService.
 */
package com.belvelix.cricroyal.modules.match.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.callbacks.GetResultCallback
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods
import com.belvelix.cricroyal.modules.home.viewModel.LiveScoreViewModel
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity
import com.belvelix.cricroyal.modules.match.adapter.PlayerYettoBatAdapter
import com.belvelix.cricroyal.modules.match.listners.mInterface
import com.belvelix.cricroyal.modules.match.model.InfoTeamReponseModel
import com.belvelix.cricroyal.modules.match.model.LiveMatchReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil
import com.belvelix.cricroyal.utilities.FloatingControlService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import retrofit2.Response

/**
 * The fragment is its own callback for both requests: PostResultCallback carries the live score to
 * onResponse and onFailure, and GetResultCallback carries the squad to onGetResponse and
 * onGetFailure.
 */
class LiveScoreFragment : Fragment(), PostResultCallback<LiveMatchReponseModel>,
    GetResultCallback<InfoTeamReponseModel> {
    /**
     * Both fields point at this fragment once init runs; the API calls read them with !!, so
     * nothing may use them before init.
     */
    private var mGetResultCallback: GetResultCallback<InfoTeamReponseModel>? = null
    private var mPostResultCallback: PostResultCallback<LiveMatchReponseModel>? = null
    lateinit var liveScoreViewModel: LiveScoreViewModel
    /**
     * Players from squadPlayers whose names appear in the latest yetToBet list; setData replaces
     * it with a new list on every call.
     */
    var yettoBat: ArrayList<InfoTeamReponseModel.Player>? = null
    /**
     * Both teams' players, team A first. It stays null until a squad response succeeds, and while
     * it is null setData shows no yet-to-bat players.
     */
    var squadPlayers: ArrayList<InfoTeamReponseModel.Player>? = null

    var textToSpeech: TextToSpeech? = null

    lateinit var btnShowBottomSheet: Button

    /**
     * This instance's own layout; setData writes into it.
     */
    lateinit var rootView: View

    // The live score poll started by init; a later init or onDestroy ends it.
    private var pollThread: Thread? = null

    companion object {
        /**
         * Passed to startActivityForResult for the overlay settings screen and matched in
         * onActivityResult to trigger the permission re-check.
         */
        const val REQUEST_CODE_DRAW_PREMISSION: Int = 2
        var liveScoreFragment: LiveScoreFragment? = null

        const val ACTION_STOP_FOREGROUND = "com.belvelix.cricroyal.stopfloating.service"

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_live_score, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs in both branches, so requests and polling start even when the match isn't
        // live; MatchMainActivity.isLive only chooses whether mainView or tvNotLive is visible.
        if (MatchMainActivity.isLive) {
            init()
            rootView.findViewById<ScrollView>(R.id.mainView).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.tvNotLive).visibility = View.GONE
        } else {
            init()
            rootView.findViewById<ScrollView>(R.id.mainView).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.tvNotLive).visibility = View.VISIBLE
        }
    }

    /**
     * Must run after onCreateView has set rootView. Each call sends both requests again,
     * re-attaches the pin listener, adds another observer and replaces any running poll thread
     * with a new one.
     */
    fun init() {

        mPostResultCallback = this
        mGetResultCallback = this

        // Among this class's callbacks, only onResponse hides this progress indicator; the squad
        // callbacks leave it as it is.
        CommonUtil.showProgress(requireActivity())
        // The live score and squad requests run in parallel. If the live score answers first,
        // squadPlayers is still null, so the yet-to-bat list stays empty until a later poll after
        // onGetResponse.
        HomeApiMethods.liveMatchLine(mPostResultCallback!!, MatchMainActivity.matchId)
        HomeApiMethods.squardTeamMatch(mGetResultCallback!!, MatchMainActivity.matchId)

        // With the permission, a tap sets FOREGROUNDSERVICE, starts FloatingControlService and
        // then opens the launcher home screen through ACTION_MAIN with CATEGORY_HOME.
        rootView.findViewById<FloatingActionButton>(R.id.pinScore).setOnClickListener {

            if (checkHasDrawOverlayPermissions()) {
                MatchMainActivity.FOREGROUNDSERVICE = true
                requireContext().startService(
                    Intent(
                        requireActivity(),
                        FloatingControlService::class.java
                    )
                )
                val intent = Intent()
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                //navigate to HomeScreen
            } else {
                //if the overlay permission is not granted, show a popup that leads to the permission settings
                navigateDrawPermissionSetting()
            }
        }

        // The ViewModel is scoped to the activity, so it outlives this fragment's view. The
        // observer below has an empty body, and each init call registers one more.
        liveScoreViewModel =
            ViewModelProvider(requireActivity()).get(LiveScoreViewModel::class.java)

        liveScoreViewModel.getScoreLiveData().observe(requireActivity(), Observer {
        })

        // polls the live score every two seconds
        pollThread?.interrupt()
        // Any earlier poll thread is interrupted before this one replaces it. An interrupt during
        // sleep throws InterruptedException, and the empty catch ends the loop. An interrupt that
        // lands during the request leaves the interrupt flag set, so the next sleep throws at once
        // and the loop still ends.
        pollThread = Thread {
            try {
                while (true) {
                    HomeApiMethods.liveMatchLine(mPostResultCallback!!, MatchMainActivity.matchId)
                    Thread.sleep(2000)
                }
            } catch (e: Exception) {
            }
        }
        pollThread!!.start()
    }

    /**
     * Handles both the first request and every poll. A non-null body must have a non-null status.
     * A false status shows the server's msg, which must then be non-null. A null body changes
     * nothing except hiding the progress indicator.
     */
    override fun onResponse(response: Response<LiveMatchReponseModel>) {
        CommonUtil.hideProgress()

        if (activity != null) {
            if (response.body() != null) {
                if (response.body()!!.status!!) {

                    // Once the pin button or checkAndStartService has set FOREGROUNDSERVICE, every
                    // successful poll sends the data to the service again in the TEXT extra;
                    // nothing in this class sets the flag back to false.
                    if (MatchMainActivity.FOREGROUNDSERVICE && response.body()!!.data != null) {
                        val intent = Intent(requireActivity(), FloatingControlService::class.java)
                        intent.putExtra("TEXT", response.body()!!.data!!)
                        requireActivity().startService(intent)
                    }
                    if (response.body()!!.data != null) {
                        setData(response.body()!!.data!!)
                    }
                } else {
                    CommonUtil.showShortToast(
                        requireActivity(),
                        response.body()!!.msg!!,
                        true
                    )
                }
            }
        }
    }

    /**
     * Skipped when the fragment is detached, because requireActivity would throw then.
     */
    override fun onFailure() {
        if (activity != null) {
            CommonUtil.setFailure(requireActivity())
        }
    }

    /**
     * Writes one poll's data into rootView. batsman must hold at least one entry, bolwer and
     * currentInning must be non-null, and yetToBet must be non-null whenever squadPlayers is.
     * Optional sections whose data is missing keep the text from an earlier poll.
     */
    fun setData(data: LiveMatchReponseModel.Data) {


        (activity as mInterface?)?.updateIMG(data)
        // Index 0 fills the first row and index 1 the second, which is left empty while only one
        // batsman is at the crease.
        rootView.findViewById<TextView>(R.id.tvBatsmanOne).text = data.batsman!!.get(0).name
        rootView.findViewById<TextView>(R.id.tvBatsmanOneBall).text = data.batsman!!.get(0).ball
        rootView.findViewById<TextView>(R.id.tvBatsmanOneFour).text = data.batsman!!.get(0).fours
        rootView.findViewById<TextView>(R.id.tvBatsmanOneSR).text =
            data.batsman!!.get(0).strikeRate
        rootView.findViewById<TextView>(R.id.tvBatsmanOneSix).text = data.batsman!!.get(0).sixes
        rootView.findViewById<TextView>(R.id.tvBatsmanOneRun).text = data.batsman!!.get(0).run

        rootView.findViewById<TextView>(R.id.tvBatsmanTwo).text = data.batsman!!.getOrNull(1)?.name
        rootView.findViewById<TextView>(R.id.tvBatsmanTwoBall).text = data.batsman!!.getOrNull(1)?.ball
        rootView.findViewById<TextView>(R.id.tvBatsmanTwoFour).text = data.batsman!!.getOrNull(1)?.fours
        rootView.findViewById<TextView>(R.id.tvBatsmanTwoSR).text =
            data.batsman!!.getOrNull(1)?.strikeRate
        rootView.findViewById<TextView>(R.id.tvBatsmanTwoSix).text = data.batsman!!.getOrNull(1)?.sixes
        rootView.findViewById<TextView>(R.id.tvBatsmanTwoRun).text = data.batsman!!.getOrNull(1)?.run

        // bolwer must be non-null; each of its fields is shown exactly as received.
        rootView.findViewById<TextView>(R.id.tvBowlerName).text = data.bolwer!!.name
        rootView.findViewById<TextView>(R.id.tvBowlerEconomy).text = data.bolwer!!.economy
        rootView.findViewById<TextView>(R.id.tvBowlerRun).text = data.bolwer!!.run
        rootView.findViewById<TextView>(R.id.tvBowlerOver).text = data.bolwer!!.over
        rootView.findViewById<TextView>(R.id.tvBowlerWicket).text = data.bolwer!!.wicket

        // Parts are joined without formatting. For example, teamAShort "X", teamAScores "120/4"
        // and teamAOver "15.2" show "X: 120/4(15.2)", and a null part appears as the text null.
        rootView.findViewById<TextView>(R.id.tvTeamAScore).text =
            data.teamAShort + ": " + data.teamAScores + "(" + data.teamAOver + ")"
        rootView.findViewById<TextView>(R.id.tvTeamBScore).text =
            data.teamBShort + ": " + data.teamBScores + "(" + data.teamBOver + ")"

        // Written only when run and ball are both present; for example, run "45" and ball "30"
        // show "P'ship : 45 (30)". Otherwise the earlier text stays.
        if (data.partnership != null && data.partnership!!.run != null && data.partnership!!.ball != null) {
            rootView.findViewById<TextView>(R.id.tvPartnerShip).text =
                "P'ship : " + data.partnership!!.run + " (" + data.partnership!!.ball + ")"
        }

        // Needs player, run and ball; if any one is null, the previous last-wicket text stays.
        if (data.lastwicket != null && data.lastwicket!!.player != null && data.lastwicket!!.run != null && data.lastwicket!!.ball != null) {
            rootView.findViewById<TextView>(R.id.tvLastWicket).text =
                "Last wkt : " + data.lastwicket!!.player + data.lastwicket!!.run + " (" + data.lastwicket!!.ball + ")"
        }

        // Html.fromHtml turns the session markup into plain text, dropping tags and decoding
        // entities before display.
        if (data.session != null) {
            rootView.findViewById<TextView>(R.id.tvSessionDetails).text =
                Html.fromHtml(data.session).toString()
        }

        // currentInning must parse as an integer. The value 2 marks the chase and also sets the
        // shared ScoreBoardFragment.isSecondIning flag. For example, runNeed "24" and ballRem "18"
        // show "24 runs needed in 18 balls".
        if (data.currentInning!!.toInt() == 2) {
            ScoreBoardFragment.isSecondIning = true
            rootView.findViewById<TextView>(R.id.tvRunsNeeded).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.tvRunsNeeded).text =
                data.runNeed.toString() + " runs needed in " + data.ballRem + " balls"
        } else {
            ScoreBoardFragment.isSecondIning = false
            rootView.findViewById<TextView>(R.id.tvRunsNeeded).visibility = View.GONE
        }

        // size > 5 already implies non-empty. With six or fewer entries, the six ball views and
        // their tints keep whatever an earlier poll set.
        if (data.last36ball != null && !data.last36ball!!.isEmpty() && data.last36ball!!.size > 5) {
            // Entries appear in reverse: entry 5 fills tvB1 and entry 0 fills tvB6, so the list's
            // first entry sits in the last slot.
            rootView.findViewById<TextView>(R.id.tvB1).text = data.last36ball!!.get(5)
            rootView.findViewById<TextView>(R.id.tvB2).text = data.last36ball!!.get(4)
            rootView.findViewById<TextView>(R.id.tvB3).text = data.last36ball!!.get(3)
            rootView.findViewById<TextView>(R.id.tvB4).text = data.last36ball!!.get(2)
            rootView.findViewById<TextView>(R.id.tvB5).text = data.last36ball!!.get(1)
            rootView.findViewById<TextView>(R.id.tvB6).text = data.last36ball!!.get(0)

            // "4" tints blue, "6" tints colorAccent and "W" tints red. Any other value shows the
            // normal green ball.
            for (id in intArrayOf(R.id.tvB1, R.id.tvB2, R.id.tvB3, R.id.tvB4, R.id.tvB5, R.id.tvB6))
                // Every slot is reset to green first, so a slot tinted blue, accent or red by an
                // earlier poll doesn't keep that tint after its value changes.
                rootView.findViewById<TextView>(id).background.setTint(requireActivity().resources.getColor(R.color.green))
            // This chain tints tvB1 from entry 5; the chains below repeat the same test for
            // entries 4 down to 0 on slots tvB2 to tvB6.
            if (data.last36ball!!.get(5) == "4") {
                rootView.findViewById<TextView>(R.id.tvB1).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.blue
                    )
                )
            } else if (data.last36ball!!.get(5) == "6") {
                rootView.findViewById<TextView>(R.id.tvB1).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.colorAccent
                    )
                )
            } else if (data.last36ball!!.get(5) == "W") {
                rootView.findViewById<TextView>(R.id.tvB1).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.red
                    )
                )
            }
            if (data.last36ball!!.get(4) == "4") {
                rootView.findViewById<TextView>(R.id.tvB2).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.blue
                    )
                )
            } else if (data.last36ball!!.get(4) == "6") {
                rootView.findViewById<TextView>(R.id.tvB2).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.colorAccent
                    )
                )
            } else if (data.last36ball!!.get(4) == "W") {
                rootView.findViewById<TextView>(R.id.tvB2).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.red
                    )
                )
            }
            if (data.last36ball!!.get(3) == "4") {
                rootView.findViewById<TextView>(R.id.tvB3).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.blue
                    )
                )
            } else if (data.last36ball!!.get(3) == "6") {
                rootView.findViewById<TextView>(R.id.tvB3).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.colorAccent
                    )
                )
            } else if (data.last36ball!!.get(3) == "W") {
                rootView.findViewById<TextView>(R.id.tvB3).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.red
                    )
                )
            }
            if (data.last36ball!!.get(2) == "4") {
                rootView.findViewById<TextView>(R.id.tvB4).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.blue
                    )
                )
            } else if (data.last36ball!!.get(2) == "6") {
                rootView.findViewById<TextView>(R.id.tvB4).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.colorAccent
                    )
                )
            } else if (data.last36ball!!.get(2) == "W") {
                rootView.findViewById<TextView>(R.id.tvB4).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.red
                    )
                )
            }
            if (data.last36ball!!.get(1) == "4") {
                rootView.findViewById<TextView>(R.id.tvB5).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.blue
                    )
                )
            } else if (data.last36ball!!.get(1) == "6") {
                rootView.findViewById<TextView>(R.id.tvB5).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.colorAccent
                    )
                )
            } else if (data.last36ball!!.get(1) == "W") {
                rootView.findViewById<TextView>(R.id.tvB5).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.red
                    )
                )
            }
            // Last chain: entry 0 decides the tint of tvB6, the final slot.
            if (data.last36ball!!.get(0) == "4") {
                rootView.findViewById<TextView>(R.id.tvB6).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.blue
                    )
                )
            } else if (data.last36ball!!.get(0) == "6") {
                rootView.findViewById<TextView>(R.id.tvB6).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.colorAccent
                    )
                )
            } else if (data.last36ball!!.get(0) == "W") {
                rootView.findViewById<TextView>(R.id.tvB6).background.setTint(
                    requireActivity().resources.getColor(
                        R.color.red
                    )
                )
            }
        }

        // Rebuilt on every poll. It follows squadPlayers order (team A, then team B), not yetToBet
        // order. A name that appears twice in yetToBet adds that player twice.
        yettoBat = ArrayList<InfoTeamReponseModel.Player>()
        // Names are compared as exact strings, so any difference in spelling or case leaves a
        // player out. For example, squad [P, Q, R] with yetToBet ["R", "P"] gives [P, R].
        if (squadPlayers != null) {
            for (i in squadPlayers!!.indices) {
                for (j in data.yetToBet!!.indices) {
                    if (squadPlayers!!.get(i).name == data.yetToBet!!.get(j)) {
                        yettoBat!!.add(squadPlayers!!.get(i))
                    }
                }
            }
        }
        // A new layout manager and adapter are installed on every poll, so the horizontal list is
        // rebuilt from scratch each time.
        rootView.findViewById<RecyclerView>(R.id.rvYetToBat).layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val playerYettoBatAdapter = PlayerYettoBatAdapter(requireActivity(), yettoBat!!)
        rootView.findViewById<RecyclerView>(R.id.rvYetToBat).adapter = playerYettoBatAdapter
        playerYettoBatAdapter.notifyDataSetChanged()
        Log.d("AAA", yettoBat.toString())
    }

    /**
     * Only shows the bottom sheet; the settings screen opens from the sheet's button.
     */
    private fun navigateDrawPermissionSetting() {
        showbotomSheet()
    }

    /**
     * Returning from the overlay settings screen re-checks the permission and starts the service.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DRAW_PREMISSION) {
            checkAndStartService()
        }
    }

    /**
     * Unlike the pin button, this starts the service without leaving for the home screen; if the
     * permission is still missing, nothing happens.
     */
    private fun checkAndStartService() {
        if (checkHasDrawOverlayPermissions()) {
            MatchMainActivity.FOREGROUNDSERVICE = true
            requireContext().startService(
                Intent(
                    requireActivity(),
                    FloatingControlService::class.java
                )
            )
        }
    }


    /**
     * From API 23, the answer comes from Settings.canDrawOverlays, which follows the user's choice
     * on the overlay settings screen.
     */
    private fun checkHasDrawOverlayPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(requireActivity())
        } else {
            // permissions is automatically granted on sdk < 23 upon installation
            return true
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The interrupt makes the poll loop exit at its next sleep, as described in init.
     */
    override fun onDestroy() {
        pollThread?.interrupt()
        super.onDestroy()
    }

    /**
     * The sheet is not cancelable, so its single button is the only way to close it, and that
     * button also opens the overlay permission screen.
     */
    fun showbotomSheet() {
        // on below line we are creating
        // a new bottom sheet dialog.
        val dialog = BottomSheetDialog(requireActivity())
        // on below line we are inflating a layout file which we have created.
        val view =
            layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)

        // on below line we are creating a variable for our button
        // which we are using to dismiss our dialog.
        val btnClose = view.findViewById<Button>(R.id.idBtnDismiss)

        // on below line we are adding on click listener
        // for our dismissing the dialog button.
        btnClose.setOnClickListener {
            // The settings screen is opened for this app's own package URI, and its result returns
            // to onActivityResult with REQUEST_CODE_DRAW_PREMISSION.
            startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireActivity().packageName)
                ),
                REQUEST_CODE_DRAW_PREMISSION
            )
            // on below line we are calling
            // a dismiss method to close our dialog.
            dialog.dismiss()
        }
        // below line is use to set cancelable to avoid
        // closing of dialog box when clicking on the screen.
        dialog.setCancelable(false)

        // on below line we are setting
        // content view to our view.
        dialog.setContentView(view)

        // on below line we are calling
        // a show method to display a dialog.
        dialog.show()
    }

    /**
     * Keeps a fresh copy of both teams' players; setData matches yet-to-bat names against this
     * list.
     */
    override fun onGetResponse(response: Response<InfoTeamReponseModel>) {
        // Returns early when detached, because requireActivity and resources would throw then.
        if (activity == null) return
        if (response.body() != null) {
            if (response.body()!!.status!!) {
                // A new list replaces the old one on each success, with team A's players before
                // team B's; both player lists must be non-null.
                squadPlayers = ArrayList<InfoTeamReponseModel.Player>()
                squadPlayers!!.addAll(response.body()!!.data!!.teamA!!.player!!)
                squadPlayers!!.addAll(response.body()!!.data!!.teamB!!.player!!)
            } else {
                CommonUtil.showShortToast(requireActivity(), response.body()!!.msg!!, true)
            }
        } else {
            // A null body shows the generic something_wrong string, since there is no server
            // message to show.
            CommonUtil.showShortToast(
                requireActivity(),
                resources.getString(R.string.something_wrong),
                true
            )
        }
    }

    /**
     * Handled the same way as onFailure. squadPlayers keeps its earlier value, so if it was never
     * loaded, the yet-to-bat list stays empty.
     */
    override fun onGetFailure() {
        if (activity != null) {
            CommonUtil.setFailure(requireActivity())
        }
    }
}
