package cc.ads

import android.content.Context
import java.io.File

object FileUtils {
    /** Where the magnifier camera saves its photos: the app's photo folder. */
    fun getOutputDirectory(context: Context): File = PhotoStorage.instance.getPhotoDir(context)
}
