/*
 * Routes requests under the v2 base path: cover and file URLs are served without a signature, and
 * every other route must pass signed first. Outline routes answer with the outline as a JSON
 * string and a fresh sid that is never stored. createPptByOutline and create store a Task under a
 * new sid, which progress and the /file/ URL later read back from the shared map. Multipart forms
 * are split by hand into Parts, and every outline comes from build's line and punctuation rules.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the PPT service (zwapi.xfyun.cn, /api/ppt/v2). It checks each request's appId and
 * signature (Base64 HmacSHA1(secret, md5hex(appId + timestamp)), appId/secret from configs.json),
 * lists the templates of ppt_templates.json, builds an outline from the request (the topic, the
 * text's lines or sentences, or an uploaded document's text), runs a PPT task that is "building"
 * at its first progress query and "done" after, and serves the finished document as a plain PDF
 * (one page per chapter) and template covers as plain PNGs.
 */
public class PptStandIn implements HttpHandler {
    private static final String BASE = "/api/ppt/v2";
    private static final String HOST = "https://zwapi.xfyun.cn" + BASE;
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private static final class Task {
        JsonObject outline;
        int polls;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith(BASE)) {
            StandInServer.send(ex, 404, "text/plain", "not found");
            return;
        }
        path = path.substring(BASE.length());
        if (path.startsWith("/cover/")) {
            // Any cover path gives a flat 320x180 PNG whose hue comes from the path's hash; the
            // sid is not looked up.
            StandInServer.send(ex, 200, "image/png", png(path.hashCode()));
            return;
        }
        if (path.startsWith("/file/")) {
            Task task = tasks.get(path.substring(6).replace(".pdf", ""));
            if (task == null) StandInServer.send(ex, 404, "text/plain", "no such file");
            else StandInServer.send(ex, 200, "application/pdf", pdf(task.outline));
            return;
        }
        if (!signed(ex)) {
            answer(ex, 11200, "签名校验失败", null);
            return;
        }
        switch (path) {
            case "/template/list":
                templates(ex, JsonParser.parseString(StandInServer.body(ex)).getAsJsonObject());
                break;
            case "/createOutline": {
                Map<String, Part> form = multipart(ex);
                outline(ex, build(text(form, "query"), "topic".equals(text(form, "createModel")), null));
                break;
            }
            case "/createOutlineByDoc": {
                Map<String, Part> form = multipart(ex);
                Part file = form.get("file");
                if (file == null) answer(ex, 20001, "未上传文档", null);
                else outline(ex, build(docText(file), false, file.fileName));
                break;
            }
            case "/createPptByOutline": {
                JsonObject req = JsonParser.parseString(StandInServer.body(ex)).getAsJsonObject();
                JsonElement outline = req.get("outline");
                if (outline == null || !outline.isJsonObject()) answer(ex, 20002, "大纲为空", null);
                else task(ex, outline.getAsJsonObject());
                break;
            }
            case "/create": {
                Map<String, Part> form = multipart(ex);
                Part file = form.get("file");
                String query = text(form, "query");
                if (file == null && query.isEmpty()) answer(ex, 20003, "请输入内容", null);
                else task(ex, file != null ? build(docText(file), false, file.fileName) : build(query, "topic".equals(text(form, "createModel")), null));
                break;
            }
            case "/progress":
                progress(ex, query(ex, "sid"));
                break;
            default:
                StandInServer.send(ex, 404, "text/plain", "not found");
        }
    }

    private boolean signed(HttpExchange ex) {
        String appId = BackendStandIn.config("aitool_ppt_appid");
        String secret = BackendStandIn.config("aitool_ppt_secret");
        String ts = ex.getRequestHeaders().getFirst("timestamp");
        String signature = ex.getRequestHeaders().getFirst("signature");
        if (!appId.equals(ex.getRequestHeaders().getFirst("appId")) || ts == null || signature == null) return false;
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest((appId + ts).getBytes(StandardCharsets.UTF_8))) {
                md5.append(String.format("%02x", b));
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(md5.toString().getBytes(StandardCharsets.UTF_8)));
            return expected.equals(signature);
        } catch (Exception e) {
            return false;
        }
    }

    private void answer(HttpExchange ex, int code, String desc, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        o.add("data", data);
        StandInServer.json(ex, gson.toJson(o));
    }

    private void templates(HttpExchange ex, JsonObject req) throws IOException {
        JsonArray records = new JsonArray();
        for (JsonElement e : JsonParser.parseString(read("ppt_templates.json")).getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (!matches(req, t, "style") || !matches(req, t, "color") || !matches(req, t, "industry")) continue;
            t.addProperty("detailImage", gson.toJson(t.get("detailImage")));
            records.add(t);
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", records.size());
        // Every matching template is returned at once with pageNum fixed at 1, and any paging
        // fields in the request are ignored.
        data.addProperty("pageNum", 1);
        answer(ex, 0, "成功", data);
    }

    private static boolean matches(JsonObject req, JsonObject template, String field) {
        JsonElement want = req.get(field);
        return want == null || want.isJsonNull() || "全部".equals(want.getAsString()) || want.getAsString().isEmpty()
                || want.getAsString().equals(template.get(field).getAsString());
    }

    private void outline(HttpExchange ex, JsonObject outline) throws IOException {
        if (outline.getAsJsonArray("chapters").size() == 0) {
            answer(ex, 20004, "无法从输入生成大纲", null);
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("sid", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("outline", gson.toJson(outline));
        data.add("title", outline.get("title"));
        data.add("subTitle", outline.get("subTitle"));
        answer(ex, 0, "成功", data);
    }

    private void task(HttpExchange ex, JsonObject outline) throws IOException {
        String sid = UUID.randomUUID().toString().replace("-", "");
        Task task = new Task();
        task.outline = outline;
        tasks.put(sid, task);
        JsonObject data = new JsonObject();
        data.addProperty("sid", sid);
        data.add("title", outline.get("title"));
        data.add("subTitle", outline.get("subTitle"));
        data.addProperty("coverImgSrc", HOST + "/cover/" + sid + ".png");
        answer(ex, 0, "成功", data);
    }

    private void progress(HttpExchange ex, String sid) throws IOException {
        Task task = sid == null ? null : tasks.get(sid);
        if (task == null) {
            answer(ex, 20005, "任务不存在", null);
            return;
        }
        int total = task.outline.getAsJsonArray("chapters").size() + 1;
        // The task turns done at its second progress query, however little time has passed, so no
        // pages are ever rendered.
        boolean done = task.polls++ > 0;
        JsonObject data = new JsonObject();
        data.addProperty("pptStatus", done ? "done" : "building");
        data.addProperty("totalPages", total);
        data.addProperty("donePages", done ? total : 0);
        // The finished file is a text-only PDF from pdf, not a presentation file.
        data.addProperty("pptUrl", done ? HOST + "/file/" + sid + ".pdf" : "");
        data.addProperty("errMsg", "");
        answer(ex, 0, "成功", data);
    }

    /**
     * An outline from the input. A topic gets the usual chapters of a talk on it. A text with
     * several lines is read as an outline (first line the title, numbered or '#' lines chapters,
     * the others their items); a single paragraph gives a chapter per sentence, items per clause.
     */
    static JsonObject build(String input, boolean topic, String fileName) {
        String text = input.trim();
        JsonObject o = new JsonObject();
        JsonArray chapters = new JsonArray();
        if (topic) {
            String t = cut(text, 30);
            o.addProperty("title", t);
            o.addProperty("subTitle", "关于" + t + "的介绍");
            String[][] plan = {{"概述", "定义", "特点", "意义"}, {"背景", "由来", "现状", "问题"},
                    {"主要内容", "要点一", "要点二", "要点三"}, {"应用与实践", "案例", "方法", "效果"},
                    {"总结与展望", "总结", "展望"}};
            for (String[] c : plan) {
                JsonObject ch = chapter(t + c[0]);
                for (int i = 1; i < c.length; i++) ch.getAsJsonArray("chapterContents").add(chapter(c[i]));
                chapters.add(ch);
            }
        } else {
            List<String> lines = new ArrayList<>();
            for (String l : text.split("\\r?\\n")) if (!l.trim().isEmpty()) lines.add(l);
            String title = fileName != null ? fileName.replaceAll("\\.[^.]*$", "") : "";
            if (lines.size() > 1) {
                title = cut(lines.get(0).trim().replaceFirst("^#+\\s*", ""), 30);
                JsonObject current = null;
                for (String l : lines.subList(1, lines.size())) {
                    String s = l.trim();
                    boolean item = l.startsWith(" ") || l.startsWith("\t") || s.matches("^(###|[-*•]|\\d+\\.\\d+|[（(]).*");
                    String name = cut(s.replaceFirst("^(#+|[-*•]|第[一二三四五六七八九十\\d]+[章节部分]|[一二三四五六七八九十]+[、.]|\\d+(\\.\\d+)*[、.]?|[（(][一二三四五六七八九十\\d]+[）)])\\s*", ""), 40);
                    if (name.isEmpty()) continue;
                    if (item && current != null) {
                        current.getAsJsonArray("chapterContents").add(chapter(name));
                    } else {
                        current = chapter(name);
                        chapters.add(current);
                    }
                }
            } else if (!lines.isEmpty()) {
                for (String sentence : lines.get(0).split("(?<=[。！？!?.])")) {
                    String[] clauses = sentence.trim().split("[，,；;、]");
                    if (clauses[0].replaceAll("[。！？!?.]", "").trim().isEmpty()) continue;
                    JsonObject ch = chapter(cut(clauses[0].replaceAll("[。！？!?.]", "").trim(), 40));
                    for (int i = 1; i < clauses.length; i++) {
                        String c = clauses[i].replaceAll("[。！？!?.]", "").trim();
                        if (!c.isEmpty()) ch.getAsJsonArray("chapterContents").add(chapter(cut(c, 40)));
                    }
                    chapters.add(ch);
                }
                if (title.isEmpty() && chapters.size() > 0) title = chapters.get(0).getAsJsonObject().get("chapterTitle").getAsString();
            }
            o.addProperty("title", title);
            o.addProperty("subTitle", "");
        }
        o.add("chapters", chapters);
        return o;
    }

    private static JsonObject chapter(String title) {
        JsonObject c = new JsonObject();
        c.addProperty("chapterTitle", title);
        c.add("chapterContents", new JsonArray());
        return c;
    }

    private static String cut(String s, int max) {
        return s.length() > max ? s.substring(0, max) : s;
    }

    /** Text of an uploaded document: .docx paragraphs, a PDF's text strings, else the bytes as UTF-8. */
    private static String docText(Part file) throws IOException {
        String name = file.fileName == null ? "" : file.fileName.toLowerCase();
        if (name.endsWith(".docx")) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file.data))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (!e.getName().equals("word/document.xml")) continue;
                    String xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                    return xml.replaceAll("</w:p>", "\n").replaceAll("<[^>]+>", "");
                }
            }
            return "";
        }
        if (name.endsWith(".pdf")) {
            StringBuilder sb = new StringBuilder();
            Matcher m = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj").matcher(new String(file.data, StandardCharsets.ISO_8859_1));
            while (m.find()) sb.append(m.group(1)).append('\n');
            return sb.toString();
        }
        return new String(file.data, StandardCharsets.UTF_8);
    }

    /** A PDF with a page for the title and one per chapter (CJK text in the standard STSong-Light font). */
    static byte[] pdf(JsonObject outline) {
        List<List<String>> pages = new ArrayList<>();
        List<String> cover = new ArrayList<>();
        cover.add(outline.get("title").getAsString());
        if (outline.has("subTitle")) cover.add(outline.get("subTitle").getAsString());
        pages.add(cover);
        for (JsonElement e : outline.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            List<String> page = new ArrayList<>();
            page.add(c.get("chapterTitle").getAsString());
            if (c.has("chapterContents") && c.get("chapterContents").isJsonArray()) {
                for (JsonElement s : c.getAsJsonArray("chapterContents")) page.add(s.getAsJsonObject().get("chapterTitle").getAsString());
            }
            pages.add(page);
        }
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(6 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int i = 0; i < pages.size(); i++) {
            StringBuilder content = new StringBuilder("BT\n");
            int y = 480;
            for (int l = 0; l < pages.get(i).size(); l++) {
                content.append("/F1 ").append(l == 0 ? 28 : 18).append(" Tf ").append(l == 0 ? 60 : 0).append(' ').append(y).append(" Td <");
                for (char ch : pages.get(i).get(l).toCharArray()) content.append(String.format("%04X", (int) ch));
                content.append("> Tj\n");
                y = -(l == 0 ? 60 : 32);
            }
            content.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 960 540] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (7 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((seed & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static final class Part {
        String fileName;
        byte[] data;
    }

    private static String text(Map<String, Part> form, String name) {
        Part p = form.get(name);
        return p == null ? "" : new String(p.data, StandardCharsets.UTF_8);
    }

    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getQuery();
        if (q == null) return null;
        for (String kv : q.split("&")) if (kv.startsWith(name + "=")) return kv.substring(name.length() + 1);
        return null;
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, Part> multipart(HttpExchange ex) throws IOException {
        Map<String, Part> parts = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type == null || !type.contains("boundary=")) return parts;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : raw.split(Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Part p = new Part();
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) p.fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String value = chunk.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            p.data = value.getBytes(StandardCharsets.ISO_8859_1);
            parts.put(name.group(1), p);
        }
        return parts;
    }

    private static String read(String name) throws IOException {
        for (String dir : new String[]{"stubs/server/standin", "../stubs/server/standin"}) {
            Path p = Paths.get(dir, name);
            if (Files.exists(p)) return Files.readString(p);
        }
        throw new IOException(name + " not found");
    }
}
