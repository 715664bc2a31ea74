/*
 * Carries the arguments for the ticket detail screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the same six string keys in both directions. The writers, toBundle and
 * toSavedStateHandle, pick Parcelable or Serializable storage for each model object by checking
 * its declared class at runtime. The companion readers, fromBundle and fromSavedStateHandle,
 * rebuild an instance from whatever keys are present. Every field except eventName falls back to a
 * default when its key is absent: null for the three objects and referral, and 0 for eventId.
 */
package com.galtania.event.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.Ticket
import java.io.Serializable

/**
 * Only eventName has no default, so it is the one value every caller must supply; keep this
 * parameter order in step with the positional constructor calls at the end of both readers.
 */
data class TicketDetailFragmentArgs(
    val eventName: String,
    val ticket: Ticket? = null,
    val eventInformation: EventInformation? = null,
    val help: HelpdeskEvent? = null,
    val eventId: Int = 0,
    val referral : String? = null
) : NavArgs {
    /**
     * Each field is written under its own name as the key, and the readers look for exactly these
     * keys, so renaming a key on one side alone would silently turn that value into its default on
     * the way back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so a null ticket is still stored under its key
        // as null. If Ticket were neither Parcelable nor Serializable, no "ticket" key would be
        // written and fromBundle would read it back as null.
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.putParcelable("ticket", this.ticket as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.putSerializable("ticket", this.ticket as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EventInformation::class.java)) {
            result.putParcelable("eventInformation", this.eventInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventInformation::class.java)) {
            result.putSerializable("eventInformation", this.eventInformation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(HelpdeskEvent::class.java)) {
            result.putParcelable("help", this.help as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpdeskEvent::class.java)) {
            result.putSerializable("help", this.help as Serializable?)
        }
        // eventId is always written, so a stored 0 cannot be told apart from the default when it
        // is read back.
        result.putInt("eventId", this.eventId)
        result.putString("eventName", this.eventName)
        // A null referral is stored as a key with a null value, and fromBundle returns null for
        // it, just as it does when the key is missing.
        result.putString("referral", this.referral)
        return result
    }

    /**
     * Mirrors toBundle key for key, so each writer feeds its matching reader with the same keys
     * and defaults.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.set("ticket", this.ticket as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.set("ticket", this.ticket as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EventInformation::class.java)) {
            result.set("eventInformation", this.eventInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventInformation::class.java)) {
            result.set("eventInformation", this.eventInformation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(HelpdeskEvent::class.java)) {
            result.set("help", this.help as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpdeskEvent::class.java)) {
            result.set("help", this.help as Serializable?)
        }
        // eventId is stored boxed; fromSavedStateHandle rejects it only if the stored value is
        // null.
        result.set("eventId", this.eventId)
        result.set("eventName", this.eventName)
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketDetailFragmentArgs {
            // The class loader is set before any get so that the Bundle can unmarshal the app's
            // own Parcelable model classes.
            bundle.classLoader = TicketDetailFragmentArgs::class.java.classLoader
            val __ticket : Ticket?
            if (bundle.containsKey("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
                        Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
                    // The stored value is cast straight to Ticket?, so a value of another type
                    // under "ticket" throws ClassCastException here.
                    __ticket = bundle.get("ticket") as Ticket?
                } else {
                    throw UnsupportedOperationException(Ticket::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __ticket = null
            }
            val __eventInformation : EventInformation?
            if (bundle.containsKey("eventInformation")) {
                if (Parcelable::class.java.isAssignableFrom(EventInformation::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventInformation::class.java)) {
                    __eventInformation = bundle.get("eventInformation") as EventInformation?
                } else {
                    throw UnsupportedOperationException(EventInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eventInformation = null
            }
            val __help : HelpdeskEvent?
            if (bundle.containsKey("help")) {
                if (Parcelable::class.java.isAssignableFrom(HelpdeskEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(HelpdeskEvent::class.java)) {
                    __help = bundle.get("help") as HelpdeskEvent?
                } else {
                    throw UnsupportedOperationException(HelpdeskEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __help = null
            }
            val __eventId : Int
            // Bundle.getInt returns 0 when the key holds a value that is not an Int, so a mistyped
            // eventId reads as the default rather than failing.
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getInt("eventId")
            } else {
                __eventId = 0
            }
            val __eventName : String
            if (bundle.containsKey("eventName")) {
                // A key that is present but holds null is an error, just like a missing key in the
                // branch below. A Bundle built by toBundle always passes this check, because
                // eventName is a non-null String.
                __eventName = bundle.getString("eventName") ?: throw IllegalArgumentException(
                        "Argument \"eventName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
            }
            val __referral: String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
            } else {
                __referral = null
            }
            // The arguments are positional and follow constructor order: eventName first, then
            // ticket, eventInformation, help, eventId and referral.
            return TicketDetailFragmentArgs(__eventName, __ticket, __eventInformation, __help,
                    __eventId, __referral)
        }

        /**
         * Applies the same defaults and errors as fromBundle, but it checks each key with contains
         * and reads it with a typed get.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketDetailFragmentArgs {
            val __ticket : Ticket?
            if (savedStateHandle.contains("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
                        Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
                    __ticket = savedStateHandle.get<Ticket?>("ticket")
                } else {
                    throw UnsupportedOperationException(Ticket::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __ticket = null
            }
            val __eventInformation : EventInformation?
            if (savedStateHandle.contains("eventInformation")) {
                if (Parcelable::class.java.isAssignableFrom(EventInformation::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventInformation::class.java)) {
                    __eventInformation = savedStateHandle.get<EventInformation?>("eventInformation")
                } else {
                    throw UnsupportedOperationException(EventInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eventInformation = null
            }
            val __help : HelpdeskEvent?
            if (savedStateHandle.contains("help")) {
                if (Parcelable::class.java.isAssignableFrom(HelpdeskEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(HelpdeskEvent::class.java)) {
                    __help = savedStateHandle.get<HelpdeskEvent?>("help")
                } else {
                    throw UnsupportedOperationException(HelpdeskEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __help = null
            }
            // Unlike in fromBundle, eventId is read as a nullable Int so that a stored null can be
            // caught and rejected instead of being unboxed.
            val __eventId : Int?
            if (savedStateHandle.contains("eventId")) {
                __eventId = savedStateHandle.get<Int>("eventId")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" of type integer does not support null values")
                }
            } else {
                __eventId = 0
            }
            val __eventName : String?
            if (savedStateHandle.contains("eventName")) {
                __eventName = savedStateHandle.get<String>("eventName")
                if (__eventName == null) {
                    throw IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
            }
            val __referral: String?
            if (savedStateHandle.contains("referral")) {
                // Both a referral stored as null and a missing referral key yield null.
                __referral = savedStateHandle.get<String>("referral")
            } else {
                __referral = null
            }
            return TicketDetailFragmentArgs(__eventName, __ticket, __eventInformation, __help,
                    __eventId, __referral)        }
    }
}
