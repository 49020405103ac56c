/*
 * Writes a minimal PDF whose page tree lists two pages into a temp file. It then starts
 * PdfViewActivity with that path as EXTRA_DATA and expects the file name as the title and a page
 * count of 2.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfViewActivityTest {
    @Test
    fun showsThePdfItIsStartedWith() {
        val pdf = File.createTempFile("季度报告", ".pdf")
        pdf.writeText("%PDF-1.4\n1 0 obj << /Type /Pages /Kids [2 0 R 3 0 R] /Count 2 >> endobj\n" +
            "2 0 obj << /Type /Page /Parent 1 0 R >> endobj\n3 0 obj << /Type/Page /Parent 1 0 R >> endobj\n%%EOF\n")
        val intent = Intent(RuntimeEnvironment.getApplication(), PdfViewActivity::class.java).putExtra("EXTRA_DATA", pdf.path)
        val act = Robolectric.buildActivity(PdfViewActivity::class.java, intent).setup().get()
        assertEquals(pdf.name, act.titleCenter)
        // The count of 2 matches /Count 2 and the two /Page objects written above.
        assertEquals(2, act.binding.pdfView.pageCount)
    }
}
