/*
 * Drives the junk-cleaning home screen: on each resume it chooses between starting a fresh junk
 * scan through the view model, showing the cached size from the shared ScanResultCache, or showing
 * the finished state read back from a stored JSON CountEntity. Scan progress and completion reach
 * the fragment through listeners set in initListener. The completion listener publishes its totals
 * to the cache with state 1, and oneKeyClick and checkScanState read that cache later. Grid taps
 * and the clean button open a feature activity, or a result screen through RouterHelper when a
 * ScaleProvider check fails. EventBus delivery runs from onViewCreated until onDestroyView.
 */
package com.solroto.clean.ui.clean

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import cc.ads.AdEventListener
import cc.ads.ClickTracker
import cc.ads.AdLoader
import cc.ads.DeviceStateChecker
import cc.ads.EventMessage
import cc.ads.FunctionCompleteEvent
import cc.ads.OneKeySpeedEvent
import cc.ads.IntentRouter
import cc.ads.PreferenceHelper
import cc.ads.RouterHelper
import cc.ads.ScaleProvider
import cc.ads.ScanResultCache
import cc.ads.SizeFormatter
import cc.ads.StatisticsManager
import cc.ads.StatusBarHelper
import cc.ads.StatusBarUtils
import cc.ads.StringDecoder
import cc.ads.ToastUtil

import cn.solroto.config.ConfigManager

import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.solroto.adsdk.model.AdInfo
import com.solroto.adsdk.model.AdSize
import com.solroto.clean.R
import com.solroto.clean.databinding.FragmentCleanMainBinding
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity
import com.solroto.clean.ui.clean.activity.NowCleanActivity
import com.solroto.clean.ui.main.activity.NetWorkActivity
import com.solroto.clean.ui.main.activity.PhoneCleanActivity
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity
import com.solroto.clean.ui.main.bean.CountEntity
import com.solroto.clean.ui.viruskill.VirusKillActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 清理页面的Fragment
 */
class CleanMainFragment : Fragment(), View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels(), so the scan it runs and its listeners belong to
     * this fragment rather than the hosting activity.
     */
    private val viewModel: CleanViewModel by viewModels()
    /**
     * Assigned in onCreateView; every method that touches views, including EventBus handlers and
     * posted runnables, relies on it being initialized first.
     */
    private lateinit var binding: FragmentCleanMainBinding

    /**
     * 检查存储权限，授权后停止扫描并跳转清理页
     */
    private fun checkStoragePermission() {
        // Builds the request with a callback; nothing is asked of the user until request() at the
        // end of the chain runs.
        PermissionUtils.permission(StringDecoder.decode(""))
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The view model's scan is stopped before the clean screen opens.
                    viewModel.stopScanning()
                    startActivity(NowCleanActivity::class.java)
                }

                override fun onDenied() {
                    // After a denial, a true result from hasPermissionDeniedForever still opens
                    // the clean screen; a false result shows the dialog that offers the settings
                    // page.
                    if (hasPermissionDeniedForever()) {
                        startActivity(NowCleanActivity::class.java)
                    } else {
                        showPermissionDialog()
                    }
                }
            }).request()
    }

    private fun hasPermissionDeniedForever(): Boolean {
        // True only on API 23 and above, and only when the system says a rationale should be shown
        // for the permission; below API 23 it returns false without asking.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(
            StringDecoder.decode("")
        )
    }


    private fun initHomeMainTable() {
        binding.homeMainTable.refreshItems()
        // Positions are matched literally; 0 and any value outside 1 to 7 fall through with no
        // action.
        binding.homeMainTable.setOnItemClickListener { position ->
            when (position) {
                1 -> {
                    onOneKeySpeedClick()
                    // Recorded after the speed-up handler returns, so the event is logged
                    // whichever route that handler took.
                    StatisticsManager.recordEvent(StringDecoder.decode(""))
                }

                2 -> {
                    onKillVirusClick()
                }

                3 -> {
                    onElectricClick()
                }

                4 -> {
                    onCleanWxClick()
                    StatisticsManager.recordEvent(StringDecoder.decode(""))
                }

                5 -> {
                    StatisticsManager.recordEvent(StringDecoder.decode(""))
                    // When DeviceStateChecker.check passes, the activity opens with the fragment's
                    // context; if that context is null, nothing opens and no toast is shown.
                    if (DeviceStateChecker.check(
                            context,
                            StringDecoder.decode("")
                        )
                    ) {
                        context?.run {
                            startActivity(Intent(this, TikTokCleanActivity::class.java))
                        }
                    } else {
                        ToastUtil.show(StringDecoder.decode(""))
                    }
                }

                6 -> {
                    if (DeviceStateChecker.check(
                            context,
                            StringDecoder.decode("")
                        )
                    ) {
                        // Uses activity as the Intent context, without the context?.run guard used
                        // for position 5.
                        startActivity(Intent(activity, GifShowActivity::class.java))
                    } else {
                        ToastUtil.show(StringDecoder.decode(""))
                    }
                }

                7 -> {
                    StatisticsManager.recordEvent(StringDecoder.decode(""))
                    startActivity(Intent(activity, NetWorkActivity::class.java))
                }
            }
        }
    }

    private fun initListener() {
        // Both views share this fragment's onClick, which does not check which view was tapped.
        binding.animLayout.setOnClickListener(this)
        binding.cleanButton.setOnClickListener(this)
        // Progress callback: each reported byte count is formatted and shown through
        // setScanningJunkTotal.
        viewModel.setScanJunkListener {
            setScanningJunkTotal(it)
        }
        // Completion callback: sums the sizes of all map values, then stores the total, its
        // formatted entity, the map and state 1 in the shared cache. Later, a state above 0 with a
        // non-empty map counts as a usable previous scan.
        viewModel.setScanFinishListener { resultMap ->
            var totalSize: Long = 0
            // Example: entries of 30 MB and 25 MB give 55 MB, which is above the 50 MB threshold
            // checkScanState uses to reuse the cache.
            for ((_, value) in resultMap) {
                totalSize += value.mSize
            }
            val countEntity = SizeFormatter.toCountEntity(totalSize)
            ScanResultCache.getInstance().apply {
                setTotalSize(totalSize)
                setCountEntity(countEntity)
                setResultMap(resultMap)
                setState(1)
            }
            // Jumps the animation to its final frame without continuing playback, so the screen
            // shows the scan as finished.
            binding.svgaImage.stepToPercentage(1.0, false)
        }
    }

    /**
     * 点击病毒查杀
     */
    private fun onKillVirusClick() {
        startKillVirusActivity()
    }

    /**
     * 获取广告
     */
    private fun setupAd() {
        // The news view is asked to load its ad even when the banner request below is skipped.
        binding.news.loadAdWhenReady()
        // A hidden container, for example one hidden by an earlier dismissAd, gets no banner
        // request.
        if (binding.adContainer.visibility != View.VISIBLE) {
            return
        }
        // Posted so the container has a measured width when the banner size is computed from it.
        binding.adContainer.post {
            AdLoader.loadBanner(getString(R.string.a), AdSize.width(binding.adContainer.width),
                object : AdEventListener() {
                    override fun onAdLoad(adInfo: AdInfo) {
                        adInfo.showAd(binding.adContainer)
                    }

                    // Hiding the container here makes the visibility check above skip banner
                    // loading on later resumes.
                    override fun dismissAd(adInfo: AdInfo) {
                        super.dismissAd(adInfo)
                        binding.adContainer.visibility = View.GONE
                    }
                })
        }
    }

    /**
     * 配置信息流广告
     */
    private fun setupNews() {
        // Requires both the global switch and an info_tab value of 1; any other combination hides
        // the news view.
        if (ConfigManager.appConfig.totalOpen
            && ConfigManager.appConfig.`switch`.`info_tab` == 1
        ) {
            binding.news.setup(childFragmentManager)
            //根据scrollview 的高度设置news的高度
            binding.scrollView.post {
                // Runs after layout, so scrollView.height holds its measured value, and the news
                // view is given exactly that height.
                val params = binding.news.layoutParams
                params.height = binding.scrollView.height
                binding.news.layoutParams = params
            }
        } else {
            binding.news.visibility = View.GONE
        }
    }

    /**
     * 跳转Activity
     *
     * @param targetActivity 目标Activity
     */
    fun startActivity(targetActivity: Class<*>, bundle: Bundle? = null) {
        // Returns without doing anything when the fragment has no host activity.
        val activity = activity ?: return
        val intent = Intent()
        intent.setClass(activity, targetActivity)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // Resolves to Fragment.startActivity(Intent), not to this overload, because the argument
        // is an Intent.
        startActivity(intent)
    }


    private fun startKillVirusActivity() {
        // When the check passes, the virus screen opens directly; otherwise IntentRouter receives
        // the host activity and an intent carrying one string extra and two boolean extras.
        if (ScaleProvider.isRefreshDue()) {
            startActivity(VirusKillActivity::class.java)
        } else {
            val intent = Intent()
            intent.putExtra(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            intent.putExtra(
                StringDecoder.decode(""),
                false
            )
            intent.putExtra(
                StringDecoder.decode(""),
                true
            )
            IntentRouter.launch(activity, intent)
        }
    }

    /**
     * 检查扫描状态：需要时重新扫描，否则显示上次清理的结果
     */
    fun checkScanState() {
        // Resets to the size layout first, so only the previous-result branch below can switch to
        // the complete layout.
        binding.junkSizeLayout.visibility = View.VISIBLE
        binding.cleanCompleteLayout.visibility = View.GONE

        // When this check fails, the size text is hidden and a hint string is shown instead of
        // scanning.
        if (DeviceStateChecker.check(activity)) {
            // Inside this branch the flag is saved as false asynchronously before either the
            // cached size is shown or a scan starts.
            if (ScaleProvider.isFiveMinuteDue()) {
                ScaleProvider.saveFlagAsync(false)
                // Reuses the cache only when a scan has completed (state above 0), a formatted
                // entity exists and the total exceeds 50 MB (52,428,800 bytes). A cached total of
                // 40 MB fails this test and starts a new scan.
                if (ScanResultCache.getInstance()
                        .getState() > 0 && ScanResultCache.getInstance().getCountEntity() != null
                    && ScanResultCache.getInstance().getTotalSize() > 50 * 1024 * 1024
                ) {
                    setScanningJunkTotal(ScanResultCache.getInstance().getTotalSize())
                } else {
                    // The animation starts before the view model prepares and starts scanning;
                    // progress then arrives through the listener set in initListener.
                    binding.svgaImage.startAnimation()
                    viewModel.readyScanningJunk()
                    viewModel.scanningJunk()
                }
            } else {
                // Outside the due window, the stored JSON is parsed. If it yields no entity, the
                // size layout stays visible.
                val json = PreferenceHelper.getString(
                    StringDecoder.decode(""),
                    ""
                )
                val scanResetEntity =
                    Gson().fromJson(json, CountEntity::class.java)
                if (scanResetEntity != null) {
                    // Only a non-empty resultSize counts as a finished clean and swaps in the
                    // complete layout.
                    if (!TextUtils.isEmpty(scanResetEntity.resultSize)) {
                        binding.junkSizeLayout.visibility = View.GONE
                        binding.cleanCompleteLayout.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // The isAdded check guards getString, which needs an attached context.
            if (isAdded) {
                binding.junkSize.visibility = View.GONE
                binding.junkSizeUnit.visibility = View.GONE
                binding.junkHint.text = getString(R.string.q)
            }
        }
    }


    /**
     * 功能已使用
     *
     * @param event 事件
     */
    @Subscribe
    fun fromFunctionCompleteEvent(event: FunctionCompleteEvent?) {
        // A null event or a null type returns early.
        val type = event?.type ?: return
        // String branches are compared with equals in order; the first match wins, and an
        // unmatched type changes nothing.
        when (type) {
            StringDecoder.decode("") -> {
                binding.homeMainTable.setStatusOn()
            }

            StringDecoder.decode("") -> {
                binding.homeMainTable.showMemoryNormal()
            }

            StringDecoder.decode("") -> {
                binding.homeMainTable.showCpuNormal()
            }
        }
    }

    /**
     * 跳转权限设置页
     */
    fun goSetting() {
        // The app's package name is appended to the URI prefix to build the target URI.
        val settingIntent = Intent(
            StringDecoder.decode(""),
            Uri.parse(
                StringDecoder.decode("") + requireActivity().packageName
            )
        )
        // The flag is set because the intent leaves this app's task for the system screen.
        settingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Starts only when some activity resolves the intent; otherwise the tap does nothing and
        // no ActivityNotFoundException is thrown.
        if (settingIntent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(settingIntent)
        }
    }

    /**
     * 微信清理
     */
    fun onCleanWxClick() {
        // Both clicks are tracked before the network check, so they are counted even when the
        // feature is then blocked.
        ClickTracker.instance
            .track(StringDecoder.decode(""))
        ClickTracker.instance
            .track(StringDecoder.decode(""))
        // Without a network connection, a toast is shown and nothing opens.
        if (!DeviceStateChecker.isNetworkConnected(activity)) {
            ToastUtil.show(R.string.e0)
            return
        }
        // When isPollDue passes, the cleaning home opens; otherwise an attached fragment opens a
        // result screen with a title, two empty strings and a true flag.
        if (ScaleProvider.isPollDue()) {
            startActivity(WechatCleanHomeActivity::class.java)
        } else {
            if (isAdded) {
                val bundle = Bundle()
                bundle.putString(
                    StringDecoder.decode(""),
                    getString(R.string.a0)
                )
                bundle.putString(
                    StringDecoder.decode(""),
                    ""
                )
                bundle.putString(
                    StringDecoder.decode(""),
                    ""
                )
                bundle.putBoolean(
                    StringDecoder.decode(""),
                    true
                )
                RouterHelper.INSTANCE.startResult(activity, bundle)
            }
        }
    }

    override fun onClick(view: View?) {
        // The view argument is ignored, so every registered view triggers the one-key clean.
        oneKeyClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the parameter. attachToRoot is
        // false because the fragment manager adds the root view itself.
        binding = FragmentCleanMainBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so the @Subscribe handlers only run while
        // the view and binding exist.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 电池管理
     */
    fun onElectricClick() {
        ClickTracker.instance
            .track(StringDecoder.decode(""))
        ClickTracker.instance
            .track(StringDecoder.decode(""))
        // Same split as the cleaning-home entry: a passing check opens the power screen, otherwise
        // a result screen opens with its own title string.
        if (ScaleProvider.isPingDue()) {
            startActivity(PhoneSuperPowerActivity::class.java)
        } else {
            if (isAdded) {
                val bundle1 = Bundle()
                bundle1.putString(
                    StringDecoder.decode(""),
                    getString(R.string.q0)
                )
                bundle1.putString(
                    StringDecoder.decode(""),
                    ""
                )
                bundle1.putString(
                    StringDecoder.decode(""),
                    ""
                )
                bundle1.putBoolean(
                    StringDecoder.decode(""),
                    true
                )
                RouterHelper.INSTANCE.startResult(activity, bundle1)
            }
        }
    }

    @Subscribe
    fun onEventClean(event: EventMessage?) {
        // A null event is ignored.
        if (event == null) return
        // Only a successful event on an attached fragment is handled. The stored JSON is read the
        // same way checkScanState reads it to decide whether the complete layout shows.
        if (event.isSuccess && isAdded) { //清理完毕
            val json = PreferenceHelper.getString(
                StringDecoder.decode(""),
                ""
            )
            val scanResetEntity = Gson().fromJson(json, CountEntity::class.java)
            if (scanResetEntity != null && !TextUtils.isEmpty(scanResetEntity.resultSize)) { //清完理后需要显示
                binding.junkSizeLayout.visibility = View.GONE
                binding.cleanCompleteLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 一键加速
     */
    fun onOneKeySpeedClick() {
        ClickTracker.instance
            .track(StringDecoder.decode(""))
        ClickTracker.instance
            .track(StringDecoder.decode(""))
        // A false isUpdateDue posts a OneKeySpeedEvent and opens the result screen. A true value
        // opens the phone-clean screen with only a title in the bundle.
        if (!ScaleProvider.isUpdateDue()) {
            if (isAdded) {
                val event = OneKeySpeedEvent()
                // Posted on the default bus before routing, so subscribers registered there
                // receive the event.
                EventBus.getDefault().post(event)
                val bundle2 = Bundle()
                bundle2.putString(
                    StringDecoder.decode(""),
                    getString(R.string.i0)
                )
                bundle2.putString(
                    StringDecoder.decode(""),
                    ""
                )
                bundle2.putString(
                    StringDecoder.decode(""),
                    ""
                )
                bundle2.putBoolean(
                    StringDecoder.decode(""),
                    true
                )
                RouterHelper.INSTANCE.startResult(activity, bundle2)
            }
        } else {
            if (isAdded) {
                val bundle2 = Bundle()
                bundle2.putString(
                    StringDecoder.decode(""),
                    getString(R.string.i0)
                )
                // Uses the local overload, which attaches the bundle as intent extras.
                startActivity(PhoneCleanActivity::class.java, bundle2)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends a timed statistics event; onResume starts one, so the pair brackets the period the
        // screen is in the foreground.
        StatisticsManager.recordEventEnd(
            StringDecoder.decode("")
        )
    }

    override fun onResume() {
        super.onResume()
        // Requests a light status bar on each resume, for this screen's background.
        StatusBarUtils.setLightStatusBar(activity, true)
        // Re-evaluated on every resume, so returning from a clean or result screen refreshes the
        // layout.
        checkScanState()
        StatisticsManager.recordEvent(StringDecoder.decode(""))
        StatisticsManager.recordEventStart(
            StringDecoder.decode("")
        )
        // Runs on every resume, so a visible container gets a new banner request each time.
        setupAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before the listeners and table are set up, and unregistered in onDestroyView,
        // matching the view lifetime that the handlers' binding access needs.
        EventBus.getDefault().register(this)
        initListener()
        setupNews()
        StatusBarHelper.setTitlePadding(context, binding.titleLayout)
        initHomeMainTable()
    }

    /**
     * 一键清理
     */
    fun oneKeyClick() {
        StatisticsManager.recordEvent(StringDecoder.decode(""))
        // Inside the due window, a cache with state at most 0 or an empty map goes through the
        // permission check before a fresh scan. Otherwise the clean screen opens on the cached
        // result.
        if (ScaleProvider.isFiveMinuteDue()) {
            if (ScanResultCache.getInstance()
                    .getState() <= 0 || ScanResultCache.getInstance().resultMap.size <= 0
            ) {
                //当前最后一次扫描完成的没有结果进行重新扫描
                checkStoragePermission()
            } else {
                startActivity(NowCleanActivity::class.java)
            }
        } else {
            // Outside the due window, a stored entity opens the result screen with its totalSize
            // and unit. Without one, the same cache test as above decides.
            val json = PreferenceHelper.getString(
                StringDecoder.decode(""),
                ""
            )
            val scanResetEntity = Gson().fromJson(json, CountEntity::class.java)
            if (scanResetEntity != null && activity != null && isAdded) {
                val bundle = Bundle()
                bundle.putString(
                    StringDecoder.decode(""),
                    resources.getString(R.string.p0)
                )
                bundle.putString(
                    StringDecoder.decode(""),
                    scanResetEntity.totalSize
                )
                bundle.putString(
                    StringDecoder.decode(""),
                    scanResetEntity.unit
                )
                bundle.putBoolean(
                    StringDecoder.decode(""),
                    true
                )
                RouterHelper.INSTANCE.startResult(requireActivity(), bundle)
            } else {
                if (ScanResultCache.getInstance()
                        .getState() <= 0 || ScanResultCache.getInstance().resultMap.size <= 0
                ) {
                    //当前最后一次扫描完成的没有结果进行重新扫描
                    checkStoragePermission()
                } else { //有上次扫描的结果，就进行清理
                    startActivity(NowCleanActivity::class.java)
                }
            }
        }
    }

    /**
     * 设置扫描出来的垃圾
     *
     * @param size 大小
     */
    fun setScanningJunkTotal(size: Long) {
        // Ignored when detached; otherwise the formatted entity's totalSize and unit fill the two
        // text views and the hint switches to the scanned-result string.
        if (isAdded) {
            val countEntity = SizeFormatter.toCountEntity(size)
            binding.junkSize.text = countEntity.totalSize
            binding.junkSizeUnit.text = countEntity.unit
            binding.junkHint.text = getString(R.string.s)
        }
    }

    /**
     * 显示权限弹框
     */
    fun showPermissionDialog() {
        // The dialog is created before the finishing check, but it is only shown when the activity
        // is not finishing.
        val permissionDialog = AlertDialog.Builder(requireContext()).create()
        if (requireActivity().isFinishing) return
        // The window content is replaced only after show(), because AlertDialog installs its own
        // layout when first shown and would otherwise cover the custom one.
        permissionDialog.show()
        permissionDialog.window?.run {
            setContentView(R.layout.l0)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
            }
            // A transparent background lets the custom layout's own shape show without the default
            // dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Each !! throws if the custom layout lacks that id.
            val now = findViewById<TextView>(R.id.E)!!
            val cancel = findViewById<TextView>(R.id.B)!!
            val title = findViewById<TextView>(R.id.wa)!!
            val subTitle = findViewById<TextView>(R.id.L0)!!
            cancel.text = StringDecoder.decode("")
            now.text = StringDecoder.decode("")
            title.text = StringDecoder.decode("")
            subTitle.text =
                StringDecoder.decode("")
            // Confirm dismisses the dialog and then opens the app settings; cancel only dismisses
            // it.
            now.setOnClickListener {
                permissionDialog.dismiss()
                goSetting()
            }
            cancel.setOnClickListener {
                permissionDialog.dismiss()
            }
        }
    }
}
