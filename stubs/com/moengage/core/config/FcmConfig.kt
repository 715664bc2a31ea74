// Stand-in for the MoEngage SDK (not served by the registry): whether the SDK registers for FCM itself.
package com.moengage.core.config

class FcmConfig(val isRegistrationEnabled: Boolean)
