/*
 * The VIP purchase page shows a header, a row of product cards, the benefit comparison image, an
 * agreement checkbox and a pay button. The product list, the selected product and the
 * pay-in-progress flag come from BenefitModelView flows, and tapping a card selects it by its list
 * position. The pay button hands off to VipUpgradeAgreementHandler with the agreement state and
 * the current context. VipPayBlock is the order step: it sets the progress flag around comPay,
 * opens the returned pay link in another app, then reloads the user's info from the server and
 * shows the result.
 */
package com.lordevan.app.ui.screens.mine.component

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import coil3.compose.AsyncImage

import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.enums.EventSnEnums
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.common.convert.UsersConverters
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.res.vip.VipProductConf
import com.lordevan.app.ui.screens.mine.vm.syncUserInfoResponse
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.common.OptimizedCheckBox
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.components.pay.vm.BenefitModelView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 我的vip购买页面
 **/
@Composable
fun MineVipBuyScreen(
    benefitModelView: BenefitModelView = hiltViewModel(),
    dialogViewModel: GlobalConfirmDialogViewModel = hiltViewModel(),
    eventVm: EventVm = hiltViewModel()
) {
    // Composition-scoped and passed to the pay handler; it is cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // The pay block opens the order's pay link with the current context.
    val contextState = rememberUpdatedState(LocalContext.current)
    // Passed on as State objects rather than values, so renewalNotice reads them itself and
    // recomposes when the list or the selection changes.
    val vipListState = benefitModelView.productListFlow.collectAsState()
    val selectedProduct = benefitModelView.selectedProductFlow.collectAsState()
    // Greys the pay button and, together with the check in the click handler, keeps taps from
    // starting another order while the flag is set.
    val payInProgress by benefitModelView.payInProgressFlow.collectAsState()
    // 会员服务协议 agreement tick; unticked, the buy button asks for confirmation first.
    val agreed = rememberSaveable { mutableStateOf(false) }
    // Keyed on Unit, so the visit event and the product refresh run once each time the screen
    // enters composition, not on recomposition or on selection changes.
    LaunchedEffect(Unit) {
        eventVm.submitDayEvents(EventSnEnums.ENTER_VIP_BUY, "")
        benefitModelView.refreshProductList()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .navigationBarsPadding()
    ) {
        benefitsBackground()
        // weight(1f) gives the list all the height left over after the header, which keeps the
        // agreement row and the pay button pinned at the bottom.
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Fixed keys keep the two list items' identities stable across recompositions.
            item(key = "vipProductList") {
                renewalNotice(vipListState, benefitModelView, selectedProduct)
            }
            item(key = "vipInfo") {
                VipInfo()
            }
        }
        // agreed is rememberSaveable, so the tick survives configuration changes but starts
        // unticked on each new visit.
        vipAgreement(agreed)
        // 立即开通: VipUpgradeAgreementHandler confirms first when the agreement is unticked, then
        // creates the order through VipPayBlock.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(if (payInProgress) Color.Gray else Color(0xFF005CFF), RoundedCornerShape(24.dp))
                .clickableWithDebounce(500L) {
                    // The flag is checked again at tap time, not only for the background color.
                    if (!payInProgress) {
                        // A new handler is built for every tap and given the current agreed state
                        // and the context holder.
                        VipUpgradeAgreementHandler(dialogViewModel, scope, agreed, benefitModelView, contextState).invoke(it)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // The label price follows the selected product; for example, price "12000" reads 立即开通
            // ¥12.
            Text(
                text = "立即开通 " + priceText(selectedProduct.value),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.sp
            )
        }
    }
}

/**
 * The product cards in one row; a tap selects the product.
 */
@Composable
fun renewalNotice(
    vipListState: State<List<VipProductConf>>,
    viewModel: BenefitModelView,
    selectedProduct: State<VipProductConf>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 16.dp, end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One equal-weight card per product, so the cards split the row's width evenly whatever
        // the product count.
        vipListState.value.forEachIndexed { position, product ->
            Box(modifier = Modifier.weight(1f)) {
                // A card is highlighted by matching sn, while a tap selects by list position, so
                // both depend on the same list order.
                vipProductItem(position, product, product.sn == selectedProduct.value.sn) {
                    viewModel.selectProduct(position)
                }
            }
        }
    }
}

@Composable
private fun vipProductItem(position: Int, product: VipProductConf, selected: Boolean, onSelect: () -> Unit) {
    // Selected cards get a 2dp blue border and a light blue fill; the others get a 1dp gray border
    // on white.
    NoInLineColumn(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = if (selected) Color(0xFF005CFF) else Color(0xFFE0E0E0),
                shape = RoundedCornerShape(8.dp)
            )
            .background(if (selected) Color(0xFFEAF2FF) else Color.White, RoundedCornerShape(8.dp))
            .clickableWithDebounce(300L) { onSelect() }
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Null text fields show as empty text rather than the word null.
        Text(text = product.topDesc ?: "", fontSize = 12.sp, color = Color.Gray)
        Text(
            text = product.name ?: "",
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            color = Color.Black
        )
        Text(
            text = priceText(product),
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF005CFF)
        )
        val original = product.originalPrice ?: ""
        // The struck-through original price is hidden when, with spaces removed, it equals the
        // shown price. originalPrice "¥ 12" against price "12000" (¥12) is hidden, while "¥18" is
        // shown.
        if (original.isNotEmpty() && original.replace(" ", "") != priceText(product)) {
            Text(text = original, fontSize = 12.sp, color = Color.Gray, textDecoration = TextDecoration.LineThrough)
        }
    }
}

/**
 * Prices are held as thousandths of a yuan ("12000" is ¥12); an unparsable price falls back to the
 * original price text.
 */
private fun priceText(product: VipProductConf): String {
    // A null or non-numeric price returns the original price text as-is, or "" if that is null
    // too. For example, price "abc" with originalPrice "¥18" shows ¥18.
    val thousandths = product.price?.toLongOrNull() ?: return product.originalPrice ?: ""
    val yuan = thousandths / 1000.0
    // Whole yuan print with no decimals and all other amounts with two: 12000 becomes 12.0 and
    // shows as ¥12, while 12500 becomes 12.5 and shows as ¥12.50.
    return "¥" + if (yuan % 1.0 == 0.0) yuan.toLong().toString() else String.format("%.2f", yuan)
}

/**
 * The benefit comparison below the products.
 */
@Composable
fun VipInfo() {
    // 16dp padding on all sides around the benefit image, which is aligned to the top center.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        benefitsImage()
    }
}

@Composable
private fun vipAgreement(agreed: MutableState<Boolean>) {
    NoInLineRow(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox writes straight into the saveable agreed state that the pay button reads.
        OptimizedCheckBox(checked = agreed.value, onCheckedChange = { agreed.value = it })
        Text(text = "阅读并同意", modifier = Modifier.padding(start = 8.dp), fontSize = 12.sp, color = Color.Gray)
        Text(
            text = "《会员服务协议》",
            modifier = Modifier.clickableWithDebounce(300L) {
                // Opens the agreement from the app's assets through the MINE/webView route, with
                // the file URL as the url query parameter.
                ApplicationMain.navController.navigate(
                    "MINE/webView?url=" + "file:///android_asset/membership_service_agreement.html"
                )
            },
            fontSize = 12.sp,
            color = Color(0xFF005CFF)
        )
    }
}

/**
 * The purchase: creates the order for the selected product, opens its pay link, then reads the
 * user's VIP state back from the server. payInProgress stays set until the order request has
 * returned.
 */
class VipPayBlock(
    private val benefitModelView: BenefitModelView,
    private val contextState: State<Context>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Set before the request, so the button greys out and ignores taps until the request
        // returns.
        benefitModelView.payInProgress.value = true
        val order = try {
            benefitModelView.comPay()
        } finally {
            // finally clears the flag even when comPay throws. The exception still propagates, so
            // in that case nothing after this line runs.
            benefitModelView.payInProgress.value = false
        }
        val payLink = order?.payLink
        // A null order ends the purchase here, so the user info is not reloaded.
        if (order == null) {
            MySessionInfo.showInfo("下单失败，请稍后重试")
            return
        }
        // A null or empty pay link skips opening another app but still reloads the user info
        // below.
        if (!payLink.isNullOrEmpty()) {
            // startActivity runs on the main dispatcher. FLAG_ACTIVITY_NEW_TASK lets it start even
            // when the held context is not an Activity.
            withContext(Dispatchers.Main) {
                contextState.value.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(payLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        // The order is paid outside the app; VIP is whatever the server then says of the user.
        (syncUserInfoResponse() as? ApiResult.Success)?.let { ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(it.data)) }
        // Runs after the possible saveUserInfo above and before isVipExpired() chooses the
        // message, so this order has to be kept.
        ApplicationMain.updateVipExpireDate()
        MySessionInfo.showInfo(if (ApplicationMain.isVipExpired()) "会员已开通" else "支付未完成，会员未开通")
    }
}


//非会员
@Composable
fun nonMemberHeader() {
    ComTopReturn("")
    // Fixed 214×104dp local image under the back bar. The bottom padding comes after the size, so
    // it sits inside that height.
    AsyncImage(
        // 使用本地资源图片
        model = R.drawable.vip_top_icon,
        contentDescription = "非会员",
        modifier = Modifier
            .width(214.dp)
            .height(104.dp)
            .padding(bottom = 8.dp)
    )
}

//权益
@Composable
fun benefitsImage() {
    // Drawn at the image's own size, since no width or content scale is set.
    Image(

        painter = painterResource(R.drawable.vip_benefits),
        contentDescription = "权益对比",
        modifier = Modifier
    )
}

@Composable
fun  benefitsBackground() {
    // The dark gray strip is painted by both the outer Box and the inner column. The inner column
    // also adds status-bar and navigation-bar padding so the header clears the system bars, and
    // its zIndex only orders it among siblings in this Box.
    Box(
        modifier = Modifier
            .background(color = Color.DarkGray, shape = RectangleShape)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        NoInLineColumn(
            modifier = Modifier
                .background(color = Color.DarkGray, shape = RectangleShape)
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
                .zIndex(2f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            nonMemberHeader()
        }
    }
}
