package team.opay.pay.oshare.provider

import androidx.core.content.FileProvider

/**
 * Hands the shared receipt image to other apps under the authority
 * "<package>.share.file_provider" (declared in the manifest with res/xml/oshare_file_paths.xml).
 */
class ShareFileProvider : FileProvider()
