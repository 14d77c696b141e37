/*
 * Gathers a sale listing (game, small account, server area, price, title, description, password
 * and images) and posts it in two requests: an image upload, then a bargain submit built from the
 * returned paths. Choosing a game goes through bargainGame, whose result fills a popup; the pick
 * is stored in mGamePlayed, which the small-account lookup needs. The state is held in
 * mGamePlayed, mGameSmall and mImages. The submit button only starts the upload; the upload
 * observer calls bargainSubmit; and the submit observer closes the screen on success.
 */
package com.alderio.gtgame.main.home

import android.content.Intent
import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.entity.BargainDetails
import com.alderio.gtgame.entity.GamePlayed
import com.alderio.gtgame.entity.GameSmall
import com.alderio.gtgame.jetpack.vm.BargainViewModel
import com.alderio.gtgame.main.home.adapter.ImageSelectAdapter
import com.alderio.gtgame.main.popup.GameBargainPopup
import com.alderio.gtgame.main.popup.LoadingDialog
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.zhihu.matisse.Matisse

class BargainSellActivity : OwnerViewModeActivity<BargainViewModel>() {

    private var mGamePlayed: GamePlayed? = null
    private var mGameSmall: GameSmall? = null
    /**
     * Holds only the picked file paths. The adapter list also carries the add icon at position 0,
     * so adapter positions run one ahead of indexes here.
     */
    private val mImages = mutableListOf<String>()

    private val mBargainDetails: BargainDetails?
        get() = intent?.extras?.getSerializable("KEY_BARGAIN_DETAILS_ENTITY") as? BargainDetails

    /**
     * Lazy, so it is built on first use. Its callbacks can refer to mGameBargainPopup because they
     * only run after the popup exists. The first callback handles a game pick and the second a
     * small-account pick.
     */
    private val mGameBargainPopup: GameBargainPopup by lazy {
        GameBargainPopup(this,{_,data->
            mGameBargainPopup.dismiss()
            // Picking a new game clears the small account and area shown, since they belong to the
            // previous game; mGameSmall is cleared as well.
            mGamePlayed = data
            mGameSmall = null
            findViewById<TextView>(R.id.tvBargainSellGame).text = data.name
            findViewById<TextView>(R.id.tvBargainSellSmall).text = null
            findViewById<EditText>(R.id.etBargainSellArea).text = null
        },{_,data->
            mGameBargainPopup.dismiss()
            mGameSmall = data
            findViewById<TextView>(R.id.tvBargainSellSmall).text = data.user_name
            // A null server_name gives an empty field. The area is prefilled but stays editable,
            // and submit checks it.
            findViewById<EditText>(R.id.etBargainSellArea).text = Editable.Factory.getInstance().newEditable(data.server_name ?: "")
        })
    }
    private val mImageSelectAdapter = ImageSelectAdapter()


    override fun viewModel(): BargainViewModel {
        return ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(
            OwnerApplication.application)).get(BargainViewModel::class.java)
    }

    override fun stateBar(): OwnerAbstractActivity.StatusBar {
        return OwnerAbstractActivity.StatusBar(color = R.color.white, view = findViewById<ToolbarLayout>(R.id.flBargainSellBar))
    }

    override fun initView() {
        val rvBargainSellBody = findViewById<RecyclerView>(R.id.rvBargainSellBody)
        rvBargainSellBody.adapter = mImageSelectAdapter
        // The list starts with just the add icon, so position 0 is always the picker entry; taps
        // on picked images do nothing.
        mImageSelectAdapter.setNewInstance(mutableListOf<Any>(R.mipmap.photo_add_icon))
        mImageSelectAdapter.setOnItemClickListener { _, _, position ->
            when(position) {
                0->{
                    // Asks the view model to open the picker for this activity; the chosen paths
                    // arrive in onActivityResult.
                    viewModel.userMatisse(this@BargainSellActivity,7)
                }
            }
        }

        findViewById<TextView>(R.id.tvBargainSellGame).setOnClickListener {
            viewModel.bargainGame()
        }

        findViewById<TextView>(R.id.tvBargainSellSmall).setOnClickListener {
            // The small-account request needs the chosen game's id and appid, so it is blocked
            // until a game is picked.
            if (mGamePlayed == null){
                toast("请选择游戏")
            }else{
                viewModel.bargainGameSmall(mGamePlayed!!.id,mGamePlayed!!.appid)
            }
        }

        findViewById<TextView>(R.id.tvBargainSellSubmit).setOnClickListener {
            // Checks run top to bottom and only the first failing one shows a toast. When every
            // check passes, only the upload starts here.
            when {
                (mGamePlayed==null)->{
                    toast("请选择游戏")
                }
                (mGameSmall==null)->{
                    toast("请选择小号")
                }
                (findViewById<EditText>(R.id.etBargainSellArea).text.isNullOrEmpty())->{
                    toast("请填写游戏区服")
                }
                (findViewById<EditText>(R.id.etBargainSellPrice).text.isNullOrEmpty())->{
                    toast("请填写出售价格")
                }
                (findViewById<EditText>(R.id.etBargainSellTitle).text.isNullOrEmpty())->{
                    toast("请填写标题")
                }
                (findViewById<EditText>(R.id.etBargainSellDesc).text.isNullOrEmpty())->{
                    toast("请填写商品描述")
                }
                (mImages.isEmpty())->{
                    toast("请选择图片")
                }
                else->{
                    viewModel.userUpload(images = mImages)
                }
            }
        }
    }

    override fun initViewMode() {
        viewModel.gamePlayedLiveData.observe(this){
            // A failure shows its message. START and any non-success status then stop here, and a
            // success with null data is ignored.
            if (it.status ==  Status.FAILURE){
                toast(it.error?.getMsg())
            }
            if (it.status != Status.SUCCESS){
                return@observe
            }
            it.data?.data?:return@observe
            // Each successful response refills and reopens the same popup.
            mGameBargainPopup.fillDataGamePlayed(it.data?.data!!).showPopupWindow()
        }

        viewModel.gameSmallLiveData.observe(this){
            if (it.status ==  Status.FAILURE){
                toast(it.error?.getMsg())
            }
            if (it.status != Status.SUCCESS){
                return@observe
            }
            it.data?.data?:return@observe
            mGameBargainPopup.fillDataGameSmall(it.data?.data!!).showPopupWindow()
        }

        // Upload and submit run as a chain: a successful upload starts bargainSubmit, and the
        // loading dialog opened here stays up until bargainSubmitLiveData reports success or
        // failure, or until the upload itself fails or returns no paths.
        viewModel.userUploadLiveData.observe(this){
            if (it.status==Status.START){
                LoadingDialog.show(this,R.layout.dialog_load_style_1)
            }else if (it.status==Status.FAILURE){
                toast(it.error?.getMsg())
                LoadingDialog.dismiss()
            }
            if (it.status != Status.SUCCESS){
                return@observe
            }
            // A null result ends the chain here, so the dialog opened on START must be closed.
            val books = it.data?.data?:run {
                LoadingDialog.dismiss()
                return@observe
            }
            if (books.isEmpty()){
                LoadingDialog.dismiss()
                return@observe
            }
            // Joins paths with trailing commas and then drops the last character. For example,
            // ["a.jpg","b.jpg"] gives "a.jpg,b.jpg," and then "a.jpg,b.jpg". The empty check above
            // keeps the length at least 1 for substring.
            val stringBuilder = StringBuilder()
            books.forEach {s->
                stringBuilder.append(s)
                stringBuilder.append(",")
            }
            // Form fields are read when the upload finishes, not when submit was tapped. Null game
            // or small ids fall back to "".
            viewModel.bargainSubmit(findViewById<EditText>(R.id.etBargainSellTitle).text.toString(),mGamePlayed?.id?:"",findViewById<EditText>(R.id.etBargainSellDesc).text.toString(),findViewById<EditText>(R.id.etBargainSellArea).text.toString(),mGameSmall?.small_id?:"",findViewById<EditText>(R.id.etBargainSellPwd).text.toString(),findViewById<EditText>(R.id.etBargainSellPrice).text.toString(),"1",stringBuilder.substring(0,stringBuilder.length-1))
        }

        viewModel.bargainSubmitLiveData.observe(this){
            if (it.status ==  Status.FAILURE){
                toast(it.error?.getMsg())
                LoadingDialog.dismiss()
            }
            if (it.status != Status.SUCCESS){
                return@observe
            }
            // Only success closes the dialog, shows the server message and finishes the activity.
            LoadingDialog.dismiss()
            toast(it.data?.message)
            finish()
        }
    }

    override fun initData() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bargain_sell
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes or cancelled picks are left to the superclass only.
        if (requestCode == 100&&resultCode == RESULT_OK){
            val images = Matisse.obtainPathResult(data).toMutableList() // 返回一个图片地址的数据,如果选中图片为多张时，会将全部添加到返回结果中
            // An empty pick keeps the earlier images and adapter list.
            if (images.size == 0){
                return
            }
            // Rebuilds the adapter list with the add icon first so the position-0 click rule still
            // holds.
            val data = mutableListOf<Any>().apply { add(R.mipmap.photo_add_icon) }
            images.forEach { data.add(it) }
            mImageSelectAdapter.setNewInstance(data)

            // A new pick replaces the earlier selection rather than adding to it.
            mImages.clear()
            mImages.addAll(images)

        }
    }
}
