/*
 * Holds the VIP purchase screen's state and reports benefit usage. The product catalogue starts
 * from an embedded JSON default. refreshProductList replaces it, resets the pay platform to "ali",
 * rebuilds the visible list and reselects a product through selectProduct. comPay turns the
 * currently selected product into an order request. updateBenefitsUsage merges new usage into the
 * locally stored BenefitUtilization for a type, saves it, and then sends the raw usage to the
 * server.
 */
package com.lordevan.app.ui.components.pay.vm

import androidx.lifecycle.ViewModel

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.dto.BenefitUtilization
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.vip.CreateOrderReq
import com.lordevan.app.infrastructure.http.req.vip.VipBenefitUsageReq
import com.lordevan.app.infrastructure.http.res.vip.CreateOrderRes
import com.lordevan.app.infrastructure.http.res.vip.VipProductConf
import com.lordevan.app.infrastructure.http.res.vip.VipProductRes
import com.lordevan.base.utils.JsonUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
@Suppress("unused")
class BenefitModelView @Inject constructor() : ViewModel() {
    /**
     * These defaults hold until a refresh succeeds: ali and wx lists of three products each, and
     * an empty harmony list. If parsing returns null, an empty VipProductRes is used.
     */
    private val _productRes = MutableStateFlow(
        JsonUtils.fromJson(
            """{"ali":[{"sn":"com.lordevan.vip.monthly","sort":0,"payPlatform":"ali","name":"每月","originalPrice":"¥ 12","price":"12000","selected":false,"style":0,"uint":"月","topDesc":"专注当下","days":31},{"sn":"com.lordevan.vip.year","sort":0,"payPlatform":"ali","name":"1 年","originalPrice":"¥ 99","price":"99000","selected":false,"style":0,"uint":"年","topDesc":"短期刚需","days":366},{"sn":"com.lordevan.vip.3years","sort":0,"payPlatform":"ali","name":"3 年","originalPrice":"¥ 199","price":"199000","selected":false,"style":0,"uint":"3年","topDesc":"长期习惯","days":1098}],"wx":[{"sn":"com.lordevan.vip.monthly","sort":0,"payPlatform":"wx","name":"每月","originalPrice":"¥ 12","price":"12000","selected":false,"style":0,"uint":"月","topDesc":"专注当下","days":31},{"sn":"com.lordevan.vip.year","sort":0,"payPlatform":"wx","name":"1 年","originalPrice":"¥ 99","price":"99000","selected":true,"style":0,"uint":"年","topDesc":"短期刚需","days":366},{"sn":"com.lordevan.vip.3years","sort":0,"payPlatform":"wx","name":"3 年","originalPrice":"¥ 199","price":"199000","selected":false,"style":0,"uint":"3年","topDesc":"长期习惯","days":1098}],"harmony":[]}""",
            VipProductRes::class.java
        ) ?: VipProductRes()
    )
    val productRes: StateFlow<VipProductRes> = _productRes.asStateFlow()

    /**
     * The visible list comes from the ali entries only, which matches the initial pay platform.
     */
    private val _productList = MutableStateFlow(productRes.value.ali ?: emptyList())
    val productListFlow: StateFlow<List<VipProductConf>> = _productList.asStateFlow()

    /**
     * Starts at 1, so the second product is preselected. The selected product below is read at
     * this index during construction, so the default list must hold at least two entries.
     */
    private val _selectedIndex = MutableStateFlow(1)
    private val _selectedProduct = MutableStateFlow(productListFlow.value[_selectedIndex.value])
    val selectedProductFlow: StateFlow<VipProductConf> = _selectedProduct.asStateFlow()

    /**
     * Only "ali" is offered, and refreshProductList also sets the platform to this value.
     */
    val payPlatforms = listOf("ali")
    private val _payPlatform = MutableStateFlow("ali")
    val payPlatformFlow: StateFlow<String> = _payPlatform.asStateFlow()

    // Set by the purchase handlers (Java) before an order is placed.
    val payInProgress = MutableStateFlow(false)
    val payInProgressFlow: StateFlow<Boolean> = payInProgress.asStateFlow()

    /**
     * The stored utilisation of every benefit type, ordered by no, for the benefits screen.
     */
    fun loadMyBenefits(): List<BenefitUtilization> =
        VipBenefitType.entries.map { ApplicationMain.getBenefitUtilization(it) }
            .sortedWith(BenefitModelViewSortComparator<BenefitUtilization>())

    /**
     * When the list is non-empty, index must lie inside it. getOrNull keeps the comparison from
     * throwing, but the assignment below indexes the list directly.
     */
    fun selectProduct(index: Int) {
        // A changed index, or a refreshed list that holds another product at the same index,
        // updates the selection; with an empty list the selected product stays as it was.
        if (_selectedIndex.value != index || productListFlow.value.getOrNull(index) != _selectedProduct.value) {
            // The index is stored even when the list is empty. Once the list is filled, the
            // product at that index differs from the old selection, so a later call with the same
            // index still selects it.
            _selectedIndex.update { index }
            if (productListFlow.value.isNotEmpty()) {
                val current = productListFlow.value[index]
                _selectedProduct.value = current
            }
        }
    }

    /**
     * Fetches the catalogue on the IO dispatcher. On error, every flow keeps its previous value.
     */
    suspend fun refreshProductList() {
        when (
            val result = withContext(Dispatchers.IO) {
                HttpApiManager.executeApiCall { HttpApiManager.getVipApi().productList() }
            }
        ) {
            is ApiResult.Success -> {
                val data: VipProductRes = result.data
                _productRes.value = data
                // The platform is set just before it is read, so the ali branch is the one taken
                // here.
                _payPlatform.value = "ali"
                val platform = payPlatformFlow.value
                if (platform == "ali") {
                    _productList.value = productRes.value.ali ?: emptyList()
                } else if (platform == "wx") {
                    _productList.value = productRes.value.wx ?: emptyList()
                } else {
                    _productList.value = emptyList()
                }
                // Picks the first ali product the server flags as selected. If all three are
                // false, indexOfFirst gives -1 and the first product is chosen.
                val selectedIndex = data.ali.indexOfFirst { it.isSelected }
                selectProduct(if (selectedIndex == -1) 0 else selectedIndex)
            }

            is ApiResult.Error -> {

            }
        }
    }

    /**
     * Returns the created order, or null when the call fails. This request runs on the caller's
     * dispatcher, unlike the other network calls here.
     */
    suspend fun comPay(): CreateOrderRes? {
        val product = selectedProductFlow.value
        val body = CreateOrderReq().apply {
            productSn = product.sn
            payPlatform = product.payPlatform
            payEnv = "app"
            from = "android_vipList"
        }
        return when (
            val result = HttpApiManager.executeApiCall { HttpApiManager.getVipApi().order(body) }
        ) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> null
        }
    }

    /**
     * Sends nothing to the server when the input is empty, when merging changes nothing, or when
     * the decoded usage exceeds the total.
     */
    suspend fun updateBenefitsUsage(type: VipBenefitType, usage: String) {
        if (usage.isEmpty()) {
            return
        }
        val body = VipBenefitUsageReq().apply {
            this.type = type.type
            this.usage = usage
        }
        var benefit = ApplicationMain.getBenefitUtilization(type)
        val mergedUsage = type.encodeUsage(benefit.usage, usage)
        if (benefit.usage == mergedUsage) {
            return
        }
        benefit.usage = mergedUsage
        // A non-positive total is treated as not yet loaded, so the session benefits are refreshed
        // and the record is read again.
        if (benefit.total <= 0) {
            MySessionInfo.refreshMyBenefits()
            benefit = ApplicationMain.getBenefitUtilization(type)
        }
        // usage is not reported for this sentinel total
        if (benefit.total == 999999999L) {
            return
        }
        // The decoded count can only raise used, so a lower report never lowers the local value.
        val ori = type.decodeUsage(mergedUsage)
        if (benefit.used < ori) {
            benefit.used = ori
        }
        ApplicationMain.saveBenefitUtilization(type, benefit)
        // The record is saved before this check, so usage beyond the total is kept locally but not
        // sent.
        if (ori > benefit.total) {
            return
        }
        // The request carries the raw usage string, not the merged value.
        when (
            val result = withContext(Dispatchers.IO) {
                HttpApiManager.executeApiCall { HttpApiManager.getVipApi().updateBenefitsUsage(body) }
            }
        ) {
            is ApiResult.Success -> {
                // refresh the session's benefits on about one in ten successful reports
                if (Random.nextInt(10) == 6) {
                    MySessionInfo.refreshMyBenefits()
                }
            }
            is ApiResult.Error -> {

            }
        }
    }

}
