/*
 * Builds the HTML page that hosts the payment widget. The widget script URL uses a path segment
 * chosen from the build variant. The page defines four JavaScript entry functions, and each one
 * configures FdnPay with the shared widgetActions, device code '2', megaPay and the given token
 * before starting its flow. Widget events such as errors, closing, the selected payment,
 * continuing and deep links are sent back as JSON or plain strings through a global object named
 * AndroidInterface, which the page expects to be present.
 */
package com.galtania.fds.presentation.payment

import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.utils.BuildConfigUtils

object PaymentWebHelper {

    /**
     * These values become the environment path segment in the widget script URL.
     */
    object ENV {
        const val PRODUCTION = "production"
        const val CANARY = "canary"
        const val STAGING = "staging"

    }

    /**
     * Maps the build variant to an environment: DEBUG uses staging, STAGING uses canary, and
     * RELEASE or any unrecognised value uses production. For example, a STAGING build loads the
     * script from the ".../payment/canary/..." path.
     */
    private fun getPaymentHtmlEnv(): String {
        return when (BuildConfigUtils.getConfig()) {
            VariantEnum.DEBUG.key -> ENV.STAGING
            VariantEnum.STAGING.key -> ENV.CANARY
            VariantEnum.RELEASE.key -> ENV.PRODUCTION
            else -> ENV.PRODUCTION
        }
    }

    /**
     * The environment is interpolated once, when the object is first initialised, so the same
     * script URL is used for the rest of the process.
     */
    val htmlString: String = ("""
<html>
<meta name="viewport" content="width=device-width, initial-scale=1">
<script id="payment" type="text/javascript"
        src="https://s3.ap-southeast-1.amazonaws.com/assets.shop.example/widgets/payment/${getPaymentHtmlEnv()}/app.fdn-payment-widget.js"></script>
<body>
</body>

<script type="text/javascript">
    const deviceCode = '2';

    const snapActions = ({ orderId, createdAt }) => ({
        onError(err) {
            AndroidInterface.onError(JSON.stringify(err));
        },
        onClose() {
            AndroidInterface.onClosePage();
        }
    });

    const widgetActions = {
        onPaymentListClose(temporaryMethodPayment){
            AndroidInterface.showPaymentSelected(JSON.stringify(temporaryMethodPayment));
        },
        onError(error) {
            AndroidInterface.onError(JSON.stringify(error));
        },
        onContinuePayment({orderId}) {
            AndroidInterface.onContinuePayment(orderId);
        },
        getDeeplink(deeplinkUrl) {
            AndroidInterface.getDeeplink(deeplinkUrl);
        }
    };

    function initPaymentMethodList(token, selectedPayment) {
        FdnPay.config({
            widgetActions,
            device: deviceCode,
            megaPay: true,
            setSelectedPayment: selectedPayment,
            onlyPaymentList: true,
            token,
        })
        FdnPay.payment();
    };

    function initPayment(token, address, payment, carrier, method) {
        FdnPay.config({
            widgetActions,
            device: deviceCode,
            megaPay: true,
            token: token,
        });

        FdnPay.continuePayment({
            addressId: address,
            paymentCode: payment,
            carrier_code: carrier,
            method_code: method,
        });
    };

    function continuePayment(token, entityId) {
        FdnPay.config({
            widgetActions,
            device: deviceCode,
            megaPay: true,
            token: token,
        });
        FdnPay.continuePayment({entity_id: entityId});
    };
    
    function navigatePaymentFinishedPage(token, entityId) {
        FdnPay.config({
            widgetActions,
            device: deviceCode,
            megaPay: true,
            token: token,
        });
        FdnPay.redirectToFinished({
            orderId: entityId
        });
    };
</script>
</html>
""")

}
