/*
 * Displays a single PDF file from a local path given by the caller. startIntent puts the path into
 * the intent extra, and init reads it back. It sets the file's name as the title and loads the
 * file into the PDF view.
 */
package com.quatezo.clkera.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.databinding.ActivityPdfBinding
import java.io.File

class PdfViewActivity : BaseAdActivity<ActivityPdfBinding>() {
    companion object {
        @JvmStatic
        fun startIntent(context: Context, path: String) {
            val intent = Intent(context, PdfViewActivity::class.java)
            intent.putExtra(Constant.EXTRA_DATA, path)
            context.startActivity(intent)
        }
    }

    private var path: String = ""
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(
            this, 0, binding.constraintlayout
        )
        StatusBarUtil.setLightMode(this)
        // The path comes only from the extra written by startIntent.
        path = intent.getStringExtra(Constant.EXTRA_DATA).toString()

        // The title shows just the last path segment, so "/a/b/report.pdf" is titled "report.pdf".
        val fileName = File(path).name
        setTitleCenter(fileName)
        binding.pdfView
            .fromFile(File(path))
            .load()
    }

    override fun createObserver() {}
}
