/*
 * Shows two links that each open PoliciesActivity on a document, one for the licence agreement and
 * one for the privacy policy. onCreateView inflates the layout and sets a click listener on each
 * link. Each listener starts the activity with a heading string and a url as intent extras.
 */
package com.belvelix.cricroyal.modules.home.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.fragments.BaseFragment
import com.belvelix.cricroyal.modules.home.activity.PoliciesActivity

import kotlinx.android.synthetic.main.fragment_privacy_policy.view.*

class PrivacyPolicyFragment : BaseFragment() {


    companion object {
        /**
         * rootView lives in the companion, so every instance of this fragment shares one field,
         * and each onCreateView replaces the view stored there.
         */
        lateinit var rootView: View
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_privacy_policy, container, false)
        // Both listeners use the same two extra keys, "heading" and "url". Only the string
        // resource and the address differ.
        rootView.eula.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(), PoliciesActivity::class.java
                )
                    .putExtra("heading", resources.getString(R.string.eula))
                    .putExtra(
                        "url",
                        "https://policies.example/licence.html"
                    )
            )
        }

        // Same intent shape as the licence link, with the privacy policy heading and its own
        // address.
        rootView.privacyPolicy.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(), PoliciesActivity::class.java
                )
                    .putExtra("heading", resources.getString(R.string.privacy_policy))
                    .putExtra(
                        "url",
                        "https://policies.example/privacyPolicy.html"
                    )
            )
        }

        // The listeners are set before the view is returned, so they are active as soon as the
        // view is shown.
        return rootView
    }


}
