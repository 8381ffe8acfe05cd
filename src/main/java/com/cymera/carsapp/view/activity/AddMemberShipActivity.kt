/*
 * Collects a family member's identity, name, email, mobile number, relationship type and an
 * evidence attachment, then sends either a new membership request or an update of an existing one.
 * Relationship lookups load first, and only after they succeed is a "familyMembership" parcelable
 * extra applied, which fills the form and switches to update mode. Attachments come back through
 * onActivityResult from the camera, the gallery or a PDF picker and are kept in the view model as
 * bytes, mime type and name. The photoByteArray observer turns those bytes into hasAttachment and
 * the evidence error's visibility. On submit every field is validated, the add or update request
 * is observed through its LOADING, SUCCESS and ERROR states, and success returns RESULT_OK and
 * finishes.
 */
package com.cymera.carsapp.view.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.LookupAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityAddMemberShipBinding
import com.cymera.carsapp.entity.model.FamilyMemberShip
import com.cymera.carsapp.entity.model.MobileCountry
import com.cymera.carsapp.entity.request.AddFamilyMemberShipObject
import com.cymera.carsapp.entity.request.FamilyCard
import com.cymera.carsapp.entity.request.UpdateFamilyMemberShipObject
import com.cymera.carsapp.entity.response.LookUp
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.FileUtil
import com.cymera.carsapp.util.ImageUtil
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.util.RegexUtil
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.view.extentions.checkEmptyEditText
import com.cymera.carsapp.view.extentions.isValid
import com.cymera.carsapp.view.extentions.isValidMobileNumber
import com.cymera.carsapp.view.extentions.onRemoveFocus
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.AddFamilyMemberShipViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements PermissionListener so that PermissionUtil can call permissionGranted or
 * permissionDenied back after the camera permission request.
 */
class AddMemberShipActivity : BaseActivity(), PermissionUtil.PermissionListener {
    private lateinit var binding: ActivityAddMemberShipBinding
    /**
     * Stays false unless setData receives a non-null membership; submit uses it to choose between
     * the update and add requests.
     */
    private var isUpdate = false
    /**
     * Absolute path of the file created for the camera capture. Set in openCamera before the
     * camera is launched, and read by the REQUEST_IMAGE_CAPTURE result branch for the name, mime
     * type, decoding and preview; null until the camera has been opened once.
     */
    private var mCurrentPhotoPath: String? = null

    private val viewModel: AddFamilyMemberShipViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_member_ship)
        binding.viewModel = viewModel
        binding.membershipId = viewModel.getMembershipId()
        binding.lifecycleOwner = this
        setToolBar(binding.toolbar)

        // Pre-fills the country code from the SIM country; handleMobileCountryCode ignores null,
        // so the field is left unchanged when there is none.
        handleMobileCountryCode(viewModel.simCountry)

        // Edit data is applied only inside this request's SUCCESS branch, because matching the
        // stored relationTypeId needs the loaded relationship list.
        requireRelationShipTypes()

        binding.uploadBtn.setOnClickListener { uploadFile() }
        binding.submitBtn.setOnClickListener { submit() }

        // hasAttachment is true only for a non-null, non-empty array, so an empty array counts as
        // no attachment. With bytes present the error is GONE; otherwise it is only INVISIBLE,
        // since VISIBLE is set solely by isValidDependencyEvidence during submit.
        viewModel.photoByteArray.observe(this) { byteArr ->
            viewModel.hasAttachment.value = (byteArr != null && byteArr.isNotEmpty())
            binding.evidenceErrorTextView.visibility =
                if (byteArr != null && byteArr.isNotEmpty()) View.GONE else View.INVISIBLE
        }

        // Setting the bytes to null fires the observer above, which flips hasAttachment to false.
        // The mime type and name are cleared with them, while the preview click listener stays as
        // it was.
        binding.deleteIc.setOnClickListener {
            viewModel.photoByteArray.value = null
            viewModel.mimeType = null
            viewModel.attachmentName.value = null
        }

        validateOnRemoveFocus()
        validateAfterTextChanged()
    }

    /**
     * Runs the same per-field checks as submit whenever a field loses focus.
     */
    private fun validateOnRemoveFocus() {
        binding.identityNumberTextInputLayout.onRemoveFocus { isValidIdentity() }
        binding.emailTextInputLayout.onRemoveFocus { isValidEmail() }
        binding.mobileNumberLayout.onRemoveFocus { isValidMobileNumber() }
        binding.nameTextInputLayout.onRemoveFocus { isValidName() }
    }

    override fun setScreenName() = Analytics.setScreenName(this, "add_fm_request")

    /**
     * Revalidates each field after every edit; only afterTextChanged does any work. setText calls
     * in setData also fire these watchers, so loaded values are checked at once.
     */
    private fun validateAfterTextChanged() {
        binding.identityNumberTextInputLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                isValidIdentity()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })

        binding.emailTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                isValidEmail()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })

        binding.mobileNumberLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                isValidMobileNumber()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })

        binding.nameTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                isValidName()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })
    }

    /**
     * Each option dismisses the dialog before starting its flow. Only the camera goes through a
     * permission request; the gallery and PDF pickers start directly.
     */
    private fun uploadFile() {
        val builder = AlertDialog.Builder(this)
        // Options: 0 = camera, 1 = gallery, 2 = pdf
        builder.setItems(R.array.photo_pdf_options) { dialog, which ->
            when (which) {
                0 -> {
                    dialog.dismiss()
                    requestCamera()
                }
                1 -> {
                    dialog.dismiss()
                    openGallery()
                }
                2 -> {
                    dialog.dismiss()
                    openPdf()
                }
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The camera is never opened from here directly; it opens only from the permissionGranted
     * callback.
     */
    private fun requestCamera() {
        // The request code must match the one passed in onRequestPermissionsResult, or
        // permissionGranted never fires.
        PermissionUtil.checkPermission(
            this, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ),
            Constants.CAMERA_PERMISSION, this
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards results for CAMERA_PERMISSION only; PermissionUtil compares it with
        // requestCode.
        PermissionUtil.onRequestPermissionsResult(
            Constants.CAMERA_PERMISSION,
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * A denial does nothing, so the form and any current attachment stay as they were.
     */
    override fun permissionGranted() {
        openCamera()
    }

    override fun permissionDenied() {}

    private fun openPdf() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the picker to content that can be
        // opened as a stream, which the result branch reads through openInputStream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // REQUEST_PDF_LOAD is handled in onActivityResult by reading the raw bytes, with no
        // bitmap decoding.
        startActivityForResult(Intent.createChooser(intent, "pdf"), Constants.REQUEST_PDF_LOAD)
    }

    private fun openGallery() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // REQUEST_IMAGE_LOAD is decoded to a bitmap in onActivityResult and re-encoded through
        // ImageUtil.
        startActivityForResult(photoPickerIntent, Constants.REQUEST_IMAGE_LOAD)
    }

    /**
     * The file comes from viewModel.createFile, and its path is stored before launching so the
     * result branch can find it. The FileProvider URI is what lets the camera app write into this
     * app's file.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File = viewModel.createFile()
        mCurrentPhotoPath = photoFile.absolutePath
        val photoURI = FileProvider.getUriForFile(
            this, StringUtil.getAuthorityProvider(packageName),
            photoFile
        )
        // With EXTRA_OUTPUT the camera writes the full-size image to photoFile and usually returns
        // no data. That is why the REQUEST_IMAGE_CAPTURE branch reads mCurrentPhotoPath, not the
        // intent.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, Constants.REQUEST_IMAGE_CAPTURE)
    }

    /**
     * Sends nothing when any check fails; the failing checks have already shown their errors.
     */
    private fun submit() {
        if (isAllValid()) if (isUpdate) updateMemberShip() else addMemberShip()
    }

    /**
     * Reads the trimmed field values afresh on each call, so a retry from the failure screen
     * resends whatever the form holds at that moment. requestId is the id stored by setData.
     */
    private fun updateMemberShip() {
        val requestId = viewModel.requestId
        val identity: String = binding.identityNumberTextInputLayout.editText?.text.toString().trim()
        val email: String = binding.emailTextInputLayout.editText?.text.toString().trim()
        val name: String = binding.nameTextInputLayout.editText?.text.toString().trim()
        val countryCode: String = binding.countryCodeTextView.editText?.text.toString().trim()
        // The view model joins the country-code field and the typed number into the value that is
        // sent.
        val phoneNumber: String = viewModel.getFormattedMobileNumber(
            countryCode,
            binding.mobileNumberLayout.editText?.text.toString().trim()
        )
        val relationShipTypeId: Int? = viewModel.selectedRelation?.id
        // A card is built only when new bytes exist. An attachment that was loaded from the server
        // (handleAttachment) sets no bytes, so in that case familyCard is sent as null.
        val card: FamilyCard? = if (viewModel.photoByteArray.value != null) viewModel.buildFamilyCard() else null

        viewModel.updateMemberShipRequest(
            UpdateFamilyMemberShipObject(
                requestId = requestId,
                identity = identity,
                name = name,
                mobile = phoneNumber,
                email = email,
                relationTypeId = relationShipTypeId,
                familyCard = card
            )
        ).observe(this) {
            // SUCCESS hands RESULT_OK back to the caller and closes the screen. ERROR logs an
            // analytics event and opens the failure screen, whose retry calls this method again
            // and so builds and observes a fresh request.
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "family_membership_error_edit")
                    startFailureScreen(
                        it.message ?: "",
                        onRetry = { updateMemberShip() },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    /**
     * Same flow as updateMemberShip, but without a requestId, with positional request arguments
     * and with its own analytics event name.
     */
    private fun addMemberShip() {
        val identity: String = binding.identityNumberTextInputLayout.editText?.text.toString().trim()
        val email: String = binding.emailTextInputLayout.editText?.text.toString().trim()
        val name: String = binding.nameTextInputLayout.editText?.text.toString().trim()
        val countryCode: String = binding.countryCodeTextView.editText?.text.toString().trim()
        val phoneNumber: String = viewModel.getFormattedMobileNumber(
            countryCode,
            binding.mobileNumberLayout.editText?.text.toString().trim()
        )
        val relationShipTypeId: Int? = viewModel.selectedRelation?.id
        val file: FamilyCard? = if (viewModel.photoByteArray.value != null) viewModel.buildFamilyCard() else null
        viewModel.addMemberShip(
            AddFamilyMemberShipObject(
                identity,
                name,
                phoneNumber,
                email,
                relationShipTypeId,
                familyCard = file
            )
        ).observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "add_family_membership_error_add_member")
                    startFailureScreen(
                        it.message ?: "",
                        onRetry = { addMemberShip() },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    /**
     * The checks are evaluated left to right, and the result is true only when all six pass.
     */
    private fun isAllValid(): Boolean {
        val isValidIdentity = isValidIdentity()
        val isValidRelation = isValidRelationShipType()
        // Every check runs so that all field errors are shown at once
        val isValid = isValidIdentity and isValidRelation and isValidMobileNumber() and
            isValidEmail() and isValidName() and isValidDependencyEvidence()
        return isValid
    }

    /**
     * Returns true only when hasAttachment is exactly true. The error text becomes VISIBLE when it
     * is false and GONE otherwise.
     */
    private fun isValidDependencyEvidence(): Boolean {
        if (viewModel.hasAttachment.value == false) {
            binding.evidenceErrorTextView.visibility = View.VISIBLE
        } else {
            binding.evidenceErrorTextView.visibility = View.GONE
        }
        return viewModel.hasAttachment.value == true
    }

    private fun isValidName(): Boolean {
        return binding.nameTextInputLayout.isValid(
            RegexUtil.name,
            getString(R.string.name_incorrect_error_msg)
        )
    }

    private fun isValidEmail(): Boolean {
        return binding.emailTextInputLayout.isValid(
            Patterns.EMAIL_ADDRESS.toRegex(),
            getString(R.string.email_error_msg)
        )
    }

    /**
     * An empty field gets the empty-number message and fails. Otherwise the regex check decides;
     * on a pass the error is cleared, and the else branch sets no error itself.
     */
    private fun isValidMobileNumber(): Boolean {
        return when {
            binding.mobileNumberEditText.checkEmptyEditText() -> {
                binding.mobileNumberLayout.setYeloError(
                    true,
                    getString(R.string.mobile_number_empty_error_msg)
                )
                false
            }
            binding.mobileNumberLayout.isValidMobileNumber(
                RegexUtil.mobile,
                getString(R.string.mobile_number_incorrect_erro_msg)
            ) -> {
                binding.mobileNumberLayout.setYeloError(false)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Only selectedRelation is checked, not the dropdown's text; it is set by an item click or by
     * setData. A pass does not clear the error here; those two paths clear it.
     */
    private fun isValidRelationShipType(): Boolean {
        return if (viewModel.selectedRelation == null) {
            binding.relationshipTypeTextInputLayout.setYeloError(
                true,
                getString(R.string.relationship_type_error)
            )
            false
        } else
            true
    }

    private fun isValidIdentity(): Boolean {
        return binding.identityNumberTextInputLayout.isValid(
            RegexUtil.identity,
            getString(R.string.identity_error_msg)
        )

    }

    /**
     * On success the dropdown is filled, and then the edit extra, if present, is applied. On error
     * the failure screen's retry requests the lookups again, and its OK action finishes this
     * activity.
     */
    private fun requireRelationShipTypes() {
        viewModel.requestLookups().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    handleRelationShipTypes(viewModel.getRelationShipTypes())
                    intent?.let { intent ->
                        if (intent.hasExtra("familyMembership"))
                            setData(intent.getParcelableExtra("familyMembership"))
                    }

                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message ?: "",
                        onRetry = { requireRelationShipTypes() },
                        onOkAction = { finish() },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    /**
     * A null membership changes nothing and the screen stays in add mode. Otherwise the fields are
     * filled and isUpdate is set, so submit will send an update.
     */
    private fun setData(familyMemberShip: FamilyMemberShip?) {
        familyMemberShip?.let {
            isUpdate = true
            viewModel.requestId = it.id
            binding.identityNumberTextInputLayout.editText?.setText(it.dependentCustomerIdentity)
            binding.emailTextInputLayout.editText?.setText(it.dependentEmail)
            binding.mobileNumberLayout.editText?.setText(
                viewModel.getMobileNumberWithoutCode(
                    it.dependentMobile
                )
            )
            binding.nameTextInputLayout.editText?.setText(it.dependentName)

            val relationShipTypes = viewModel.getRelationShipTypes()
            // Linear scan for the stored relation id; for example relationTypeId 3 against ids [1,
            // 3, 5] selects the second entry and stops. With no match the field stays empty and
            // selectedRelation null, so submit fails until the user picks a relation.
            for (i in relationShipTypes.indices) {
                if (relationShipTypes[i].id == it.relationTypeId) {
                    binding.relationshipTypeTextInputLayout.editText?.setText(relationShipTypes[i].name)
                    viewModel.selectedRelation = relationShipTypes[i]
                    // hide error msg
                    binding.relationshipTypeTextInputLayout.setYeloError(false)
                    break
                }
            }
            // If no country can be derived from the stored number, null is passed and the
            // SIM-based code stays.
            handleMobileCountryCode(viewModel.getCountryFromFullMobileNumber(it.dependentMobile))
            handleAttachment(it.familyCardUrl, it.familyCardId)
        }
    }

    /**
     * Acts only when a URL exists: it marks the attachment present, shows the given name (here the
     * card id) and previews the remote URL. photoByteArray stays null, so the observer does not
     * run until the user deletes or replaces the file.
     */
    private fun handleAttachment(attachmentUrl: String?, fileName: String?) {
        attachmentUrl?.let {
            viewModel.hasAttachment.value = true
            viewModel.attachmentName.value = fileName
            binding.previewIc.setOnClickListener {
                val uri = Uri.parse(attachmentUrl)
                previewFileFromUri(uri)
            }
        }
    }

    private fun handleRelationShipTypes(relationShipTypes: ArrayList<LookUp>) {
        // The cast requires the layout's edit text to be an AutoCompleteTextView; any other view
        // type throws ClassCastException.
        val autoCompleteTextView =
            binding.relationshipTypeTextInputLayout.editText as AutoCompleteTextView
        val adapter = LookupAdapter(this, android.R.layout.simple_list_item_1, relationShipTypes)
        autoCompleteTextView.setAdapter(adapter)
        // The clicked position indexes relationShipTypes directly; the chosen entry becomes
        // selectedRelation and its name is written into the field.
        autoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            binding.relationshipTypeTextInputLayout.setYeloError(false)
            viewModel.selectedRelation = relationShipTypes[i]
            autoCompleteTextView.setText(relationShipTypes[i].name)
        }
    }

    /**
     * Public with a View parameter so that the layout can bind it as a click handler. The cast
     * throws if mobileCountries is not an ArrayList.
     */
    fun openCountryCodeSearchScreen(view: View) {
        val intent = Intent(this, SearchCountryCodeActivity::class.java)
        intent.putParcelableArrayListExtra("countries", viewModel.mobileCountries as ArrayList<MobileCountry>)
        startActivityForResult(intent, Constants.COUNTRY_CODE_REQUEST)
    }

    /**
     * Every result that is not RESULT_OK is ignored, so cancelling a picker leaves the current
     * attachment and country code untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // The country screen's answer arrives as the "result" parcelable extra and replaces
            // the code field.
            if (requestCode == Constants.COUNTRY_CODE_REQUEST && data?.hasExtra("result") == true) {
                handleMobileCountryCode(data.getParcelableExtra("result"))
            }

            if (requestCode == Constants.REQUEST_IMAGE_CAPTURE || requestCode == Constants.REQUEST_IMAGE_LOAD || requestCode == Constants.REQUEST_PDF_LOAD) {
                if (requestCode == Constants.REQUEST_PDF_LOAD) {
                    data?.let {
                        // The whole file is read into memory, and the assignment fires the bytes
                        // observer. The value is null when the stream cannot be opened. The name
                        // is the last segment of the URI path, not a display name queried from the
                        // provider.
                        it.data?.let { uri ->
                            viewModel.photoByteArray.value =
                                contentResolver.openInputStream(uri)?.use { stream -> stream.buffered().readBytes() }
                            viewModel.mimeType = FileUtil.getMimeTypeFromUri(this, uri)
                            viewModel.attachmentName.value = File(uri.path ?: "").name
                            binding.previewIc.setOnClickListener { previewFileFromUri(uri) }
                        }
                    }
                } else if (requestCode == Constants.REQUEST_IMAGE_LOAD || requestCode == Constants.REQUEST_IMAGE_CAPTURE) {
                    // Camera and gallery results are decoded to a bitmap here. For the gallery with
                    // no returned URI, bitmap is null.
                    val bitmap = when (requestCode) {
                        // The name is the path after the last slash, so "/files/Pictures/abc.jpg"
                        // gives "abc.jpg". decodeFile returns null when the file is missing or is
                        // not an image.
                        Constants.REQUEST_IMAGE_CAPTURE -> {
                            binding.previewIc.setOnClickListener {
                                val uri = FileProvider.getUriForFile(
                                    this, "${applicationContext.packageName}.provider",
                                    File(mCurrentPhotoPath ?: "")
                                )
                                previewFileFromUri(uri)
                            }
                            viewModel.attachmentName.value =
                                mCurrentPhotoPath.toString().substringAfterLast("/")
                            val file = Uri.fromFile(File(mCurrentPhotoPath ?: ""))
                            viewModel.mimeType =
                                FileUtil.getMimeTypeFromUri(
                                    this, file
                                )
                            BitmapFactory.decodeFile(mCurrentPhotoPath)
                        }
                        // The name, mime type and preview all come from the returned URI. Without
                        // a URI none of them change and bitmap is null.
                        Constants.REQUEST_IMAGE_LOAD -> {
                            data?.data?.let {
                                binding.previewIc.setOnClickListener { _ -> previewFileFromUri(it) }
                                viewModel.mimeType = FileUtil.getMimeTypeFromUri(this, it)
                                viewModel.attachmentName.value =
                                    File(it.path ?: "").name.substringAfterLast("/")
                                // The stream passed to decodeStream is closed after decoding.
                                contentResolver.openInputStream(
                                    it
                                )?.use { stream -> BitmapFactory.decodeStream(stream) }
                            }
                        }
                        else -> null
                    }
                    // Dispatchers.Main is not immediate, so the assignment runs after
                    // onActivityResult returns. The conversion in ImageUtil still runs on the main
                    // thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        viewModel.photoByteArray.value = ImageUtil.getByteArrayFromBitmap(bitmap)
                    }
                }
            }
        }
    }

    /**
     * Grants the chosen viewer read access to the URI. When no app can open it,
     * ActivityNotFoundException is swallowed and nothing is shown.
     */
    private fun previewFileFromUri(uri: Uri) {
        val target = Intent(Intent.ACTION_VIEW, uri)
        target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val chooser = Intent.createChooser(target, "open with:")
        try {
            startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * A null country is ignored, so the field keeps its current code.
     */
    private fun handleMobileCountryCode(mobileCountry: MobileCountry?) {
        mobileCountry?.let {
            binding.countryCodeTextView.editText?.setText(it.countryCode)
        }
    }
}
