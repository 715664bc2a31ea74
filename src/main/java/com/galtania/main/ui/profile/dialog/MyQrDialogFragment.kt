/*
 * Shows a dialog with a QR image built from the Qr passed in its arguments, along with two
 * localized labels and a close button. initiateUiComponent looks up the views and sets the label
 * texts. listener then encodes the Qr argument to JSON with Gson, renders that JSON as a 256x256
 * bitmap and wires the close button. Both listener steps go through the view fields, so they do
 * nothing if the view lookup has not run first.
 */
package com.galtania.main.ui.profile.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userDescriptionQr
import com.galtania.domainkmp.stringres.data.userMyQr
import com.galtania.fdcore.application.base.FdDialogFragment
import com.galtania.main.R
import com.google.gson.Gson
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import net.glxn.qrgen.android.QRCode

class MyQrDialogFragment : FdDialogFragment(R.layout.view_profile_qr) {

    private var imageQr: ImageView? = null
    private var labelProductNum: FdTextView? = null
    private var descriptionQr: FdTextView? = null
    private var buttonClose: AppCompatImageButton? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            imageQr = it.findViewById(R.id.imageQr)
            labelProductNum = it.findViewById(R.id.labelProductNum)
            descriptionQr = it.findViewById(R.id.descriptionQr)
            buttonClose = it.findViewById(R.id.buttonClose)
        }

        labelProductNum?.text = FDString.userMyQr()
        descriptionQr?.text = FDString.userDescriptionQr()
    }

    override fun listener() {
        // The key "qr" is the same key that MyQrDialogFragmentArgs writes; if the argument is
        // absent or null, the image stays empty.
        arguments?.getParcelable<Qr>("qr")?.let {
            // Error correction level H lets the code still be read when part of it is damaged, at
            // the cost of a denser pattern for the same JSON.
            val qrBitMap: Bitmap = QRCode.from(Gson().toJson(it))
                .withErrorCorrection(ErrorCorrectionLevel.H)
                .withSize(256, 256)
                .bitmap()

            imageQr?.setImageBitmap(qrBitMap)
        }

        buttonClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the dialog also hides the up arrow on the host activity's action bar, when both
        // the activity and the action bar exist.
        fdActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
