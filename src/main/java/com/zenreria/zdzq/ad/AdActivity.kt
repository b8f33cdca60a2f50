package com.zenreria.zdzq.ad

import ad.BannerAd
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.util.SpTimeHelper
import butterknife.ButterKnife
import butterknife.Unbinder
import java.lang.reflect.ParameterizedType

/**
 * The screen that every activity extends: inflates its view binding [VB], binds the ButterKnife
 * fields of the Java screens, then calls [initViews].
 */
abstract class AdActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    /**
     * Both are the activity itself, for Java screens and listeners that need a Context or an
     * Activity.
     */
    @JvmField
    val context: Context = this

    @JvmField
    val activity: Activity = this

    private lateinit var unbinder: Unbinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads VB from the direct superclass's type argument. Each screen must extend AdActivity
        // directly with a concrete binding class, or these casts fail.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        // Must follow setContentView, because ButterKnife finds the fields in the content view.
        unbinder = ButterKnife.bind(this)
        // Runs last, when both the binding and the ButterKnife fields are set.
        initViews()
    }

    override fun onDestroy() {
        unbinder.unbind()
        super.onDestroy()
    }

    /** Sets the screen up; the Kotlin screens override it, the Java screens override [initView]. */
    protected open fun initViews() {
        initView()
    }

    protected open fun initView() {
    }

    fun showTip(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showTip(view: View, message: String) {
        Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows the banner in [container], or hides both containers while ads are held back. */
    fun showBanner(container: FrameLayout, second: View) {
        // Hides the second view as well, so no empty space is left while ads wait.
        if (SpTimeHelper.isWithinTwoDays(this, "ad")) {
            container.visibility = View.GONE
            second.visibility = View.GONE
        } else {
            BannerAd.show(container)
        }
    }

    /** Runs the action that the screen has put aside, see [handlePendingAction]. */
    fun requestPendingAction() {
        handlePendingAction()
    }

    protected open fun handlePendingAction() {
    }
}
