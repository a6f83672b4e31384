package ad.nativead.support

import nu.vellania.catalyst.base.consts.BaseParams

// The user agreement and privacy policy pages (the app's set-up holds them) and the agreement's date (none set).
object AgreementUrls {
    val agreementPage: String?
        get() = BaseParams.params.URL_AGREEMENT

    val policyPage: String?
        get() = BaseParams.params.URL_POLICY

    val dateText: String? = null
}
