/*
 * Holds the live score as read-only LiveData for observers; updateLiveScore publishes a newly
 * constructed Data object, which every active observer then receives.
 */
package com.belvelix.cricroyal.modules.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelix.cricroyal.modules.match.model.LiveMatchReponseModel

class LiveScoreViewModel : ViewModel() {
    private val liveScoreDataObject = MutableLiveData<LiveMatchReponseModel.Data>()

    fun getScoreLiveData(): LiveData<LiveMatchReponseModel.Data> {
        return liveScoreDataObject
    }

    fun updateLiveScore() {
        liveScoreDataObject.value = LiveMatchReponseModel.Data()
    }
}
