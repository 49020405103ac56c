/*
 * Tests DrawingResultActivity, which takes a DrawBean as EXTRA_DATA, shows its interfaceType as
 * the title, and either shows a result in llResult or finishes on failure. generate() starts it
 * and waits for one of those outcomes. assertDrawn then checks that exactly one result was saved
 * in FavoriteCache, with a non-empty local file, and that it is the activity's resultInfo. The
 * top-level helpers log in a newly registered user and write plain JPEG files for the flows that
 * upload pictures.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.net.common.dto.UseCountDto
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.SpUtils
import com.ly.tool.util.gson.GsonUtil
import com.quatezo.clkera.bean.DrawBean
import com.quatezo.clkera.bean.ResultBean
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.database.FavoriteCache
import com.quatezo.clkera.waitUntil
import kotlinx.coroutines.runBlocking
import okhttp3.internal.tls.OkHostnameVerifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn
import standin.StandInServer
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO
import javax.net.ssl.HttpsURLConnection

/** Logs a new user in through the backend, with the server's free-trial config cached. */
fun drawingLogin() = runBlocking {
    // A random eight-character suffix gives each call a new user name to register.
    val name = "draw" + UUID.randomUUID().toString().take(8)
    val r = HttpUtils.getService(ServiceApiKotlin::class.java).registerLogin(RegisterUserDto(name, "pass1234"))
    CacheUtils.setUserNamePassword(r.data.userName, "pass1234", true)
    CacheUtils.setLoginData(r.data)
    // Only free_trials is cached, copied from the server's own config, so the app and the server
    // agree on the trial count.
    CacheUtils.setConfigs(mapOf("free_trials" to BackendStandIn.config("free_trials")))
}

/** A picture file of w×h pixels, as a phone's gallery holds. */
fun pictureFile(name: String, w: Int = 600, h: Int = 800): String {
    val f = File(RuntimeEnvironment.getApplication().cacheDir, name)
    // Writes a blank RGB image of w×h as a JPEG. Only its being a valid picture matters here; its
    // pixels are never checked.
    ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", f)
    return f.path
}

@RunWith(RobolectricTestRunner::class)
class DrawingResultActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandInServer.start()
            // Android's default hostname verifier, which the OSS SDK asks; the JVM's refuses every host.
            HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE)
        }
    }

    private fun generate(bean: DrawBean): DrawingResultActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DrawingResultActivity::class.java)
        val activity = Robolectric.buildActivity(DrawingResultActivity::class.java, intent.putExtra("EXTRA_DATA", bean)).setup().get()
        // The title comes from the bean's interfaceType.
        assertEquals(bean.interfaceType, activity.titleCenter)
        // The wait's result is not asserted here, because callers check themselves whether a
        // result or a finish was expected.
        waitUntil { activity.binding.llResult.visibility == View.VISIBLE || activity.isFinishing }
        return activity
    }

    private fun assertDrawn(activity: DrawingResultActivity) {
        assertEquals(View.VISIBLE, activity.binding.llResult.visibility)
        assertEquals("完成", activity.binding.tvConfirm.text.toString())
        // single() also fails if a run saved more than one favourite.
        val saved = FavoriteCache.getFavorite().single()
        // Each saved result keeps its remote address as well as a downloaded local file.
        assertTrue(saved.imageUrl.startsWith("https://dashscope.aliyuncs.com/"))
        assertTrue(File(saved.imagePath).length() > 0)
        assertEquals(saved, activity.resultInfo)
    }

    @Test
    fun textToImageIsDrawnSavedAndCountsAFreeTrial() {
        drawingLogin()
        val api = HttpUtils.getService(ServiceApiKotlin::class.java)
        // The remaining uses are read before drawing, so the server's count can be checked to drop
        // by exactly one.
        val left = runBlocking { api.getAiUseCount(UseCountDto("DRAWING_FUNCTION")).data }
        assertDrawn(generate(DrawBean("一只小猫", 512, 512, 1, "", 0.5f, "<auto>", "文本生成图像")))
        // The per-user DRAWING_FUNCTION counter in SpUtils reaches 1 after this one drawing.
        assertTrue(waitUntil { SpUtils.get(CacheUtils.getUserName() + "DRAWING_FUNCTION", 0) == 1 })
        assertEquals(left - 1, runBlocking { api.getAiUseCount(UseCountDto("DRAWING_FUNCTION")).data })
    }

    @Test
    fun eachOfTwoImagesKeepsItsOwnAddressAndTheFirstIsShown() {
        // This bean differs from the single-image one in its prompt and in its fourth value, 2.
        // Two favourites are saved, each with its own address, and the shown result equals the
        // last entry FavoriteCache returns.
        val activity = generate(DrawBean("两只小猫", 512, 512, 2, "", 0.5f, "<auto>", "文本生成图像"))
        val saved = FavoriteCache.getFavorite()
        assertEquals(2, saved.map { it.imageUrl }.distinct().size)
        assertEquals(saved.last(), activity.resultInfo)
    }

    @Test
    fun subTaskWithoutErrorCodeGivesAMessage() {
        val result = GsonUtil.fromJson("""{"data":{"sub_task_result_list":[{"sub_task_status":"FAILED"}]}}""", ResultBean::class.java)
        // The JSON has no sub_task_error_msg, yet the parsed sub-task still carries a message to
        // show.
        assertEquals("请重新生成", result.data.sub_task_result_list[0].sub_task_error_msg)
    }

    @Test
    fun portraitRepaintUploadsThePicture() {
        // The portrait flow takes a picture file and no prompt or size.
        assertDrawn(generate(DrawBean("", 0, 0, 1, pictureFile("face.jpg"), 0f, "3", "人像风格重绘")))
    }

    @Test
    fun similarImageUploadsThePicture() {
        assertDrawn(generate(DrawBean("相似图像", 0, 0, 1, pictureFile("cat.jpg"), 0.5f, "<auto>", "相似图片生成")))
    }

    @Test
    fun backgroundGenerationUploadsBothPictures() {
        val bean = DrawBean("", 0, 0, 1, pictureFile("cup.jpg"), 0.5f, "", "图像背景生成")
        // The second picture has a different shape, 800×600, so both uploads must be handled.
        bean.imagePath2 = pictureFile("table.jpg", 800, 600)
        assertDrawn(generate(bean))
    }

    @Test
    fun textTextureIsDrawn() {
        // Text texture uses the bean's other constructor, with an aspect string of "1:1".
        assertDrawn(generate(DrawBean("福", "1:1", 0, 0, 1, "", 0.5f, "material", "", "文字纹理")))
    }

    @Test
    fun failedTaskShowsItsErrorAndSavesNothing() {
        val notPicture = File(RuntimeEnvironment.getApplication().cacheDir, "note.jpg")
        // A text file with a .jpg name, which the drawing flow cannot use as a picture.
        notPicture.writeText("not a picture")
        val activity = generate(DrawBean("", 0, 0, 1, notPicture.path, 0f, "3", "人像风格重绘"))
        assertTrue(activity.isFinishing)
        // On failure the screen finishes with a toast and saves no favourite.
        assertEquals("生成失败，请重试", ShadowToast.getTextOfLatestToast())
        assertTrue(FavoriteCache.getFavorite().isEmpty())
    }

    @Test
    fun resultIsSavedToTheAlbumSharedAndDeleted() {
        val activity = generate(DrawBean("一只小猫", 512, 512, 1, "", 0.5f, "<auto>", "文本生成图像"))
        activity.binding.save.performClick()
        // Saving to the album asks for a confirmation first. The success toast carries the saved
        // file's path after the full-width colon, which the next assertion reads.
        clickInDialog("是")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("保存成功：") == true })
        assertTrue(File(ShadowToast.getTextOfLatestToast().substringAfter("：")).length() > 0)
        activity.binding.share.performClick()
        // The chooser may start after the click returns, so it is peeked for before being taken.
        assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        activity.binding.delete.performClick()
        // Deleting, after its confirmation, removes the favourite and closes the screen.
        clickInDialog("是")
        assertTrue(FavoriteCache.getFavorite().isEmpty())
        assertTrue(activity.isFinishing)
    }
}
