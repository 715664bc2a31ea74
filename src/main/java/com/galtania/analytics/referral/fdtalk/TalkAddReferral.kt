/*
 * Talk-add referral sources whose keys come from the sealed constructor; Parent and Child drop the
 * from prefix.
 */
package com.galtania.analytics.referral.fdtalk

import com.galtania.analytics.referral.AnalyticsReferral

sealed class TalkAddReferral(override val key: String) : AnalyticsReferral {
    class HomeTalkAdd : TalkAddReferral("fromhome")
    /**
     * Shares fromhome with HomeTalkAdd, so only the subclass, not the key, separates them.
     */
    class HomeTalkAddAlt : TalkAddReferral("fromhome")
    class Parent : TalkAddReferral("parenttalk")
    class Child : TalkAddReferral("childtalk")
}
