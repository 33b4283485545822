/*
 * Starts the whole application on an in-memory H2 database with report.path under target, then
 * drives the def, field and params endpoints through MockMvc and reads the JSON replies with
 * JsonPath. Helpers build URLs from a kind name (def, field or params). Each test looks rows up by
 * its own names or def ids rather than assuming an empty table.
 */
package com.lc.ibps.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.lc.ibps.api.base.constants.StateEnum;

/**
 * <pre> 
 * 描述：经HTTP调用三个服务的各项功能
 * </pre>
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:h2:mem:report", "report.path=target/test-reports"})
@AutoConfigureMockMvc
public class ReportApplicationTest {
	@Resource
	private MockMvc mvc;

	private DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
		// Every reply body is parsed as JSON whatever the HTTP status.
		return JsonPath.parse(mvc.perform(request).andReturn().getResponse().getContentAsString());
	}

	/** POST一段JSON，其中单引号代替双引号 */
	private DocumentContext post(String url, String json) throws Exception {
		// Payloads therefore cannot hold a literal apostrophe.
		return call(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"')));
	}

	private DocumentContext query(String kind, String parameters) throws Exception {
		// Sends only parameters, so page and limit keep their defaults 1 and 20.
		return post("/report/" + kind + "/query", "{'parameters':{" + parameters + "}}");
	}

	private DocumentContext get(String kind, String id) throws Exception {
		// reportType=raqsoft goes to every kind, though only the def endpoint declares it.
		return call(MockMvcRequestBuilders.get("/report/" + kind + "/get?reportType=raqsoft&id=" + id));
	}

	@Test
	void defIsViewedWithItsFieldsOfTheTypeAndParamsUpdatedAndDeletedWithThem() throws Exception {
		post("/report/def/save", "{'name':'viewed','path':'old'}");
		String id = query("def", "'NAME_':'viewed'").read("data.dataResult[0].id");
		// Saving again with the id must update that row, so path becomes "new" instead of a second
		// row appearing.
		post("/report/def/save", "{'id':'" + id + "','name':'viewed','path':'new'}");
		post("/report/field/save", "{'defId':'" + id + "','name':'f1','reportType':'raqsoft'}");
		// A field of another type must not show up in the raqsoft view.
		post("/report/field/save", "{'defId':'" + id + "','name':'f2','reportType':'other'}");
		post("/report/params/save", "{'defId':'" + id + "','name':'a b','value':'1&2'}");
		// A param without a value must still appear, as "c=".
		post("/report/params/save", "{'defId':'" + id + "','name':'c'}");
		DocumentContext def = get("def", id);
		assertEquals("new", def.read("data.path"));
		assertEquals(List.of("f1"), def.read("data.reportFieldPoList[*].name"));
		// "a b" becomes "a+b", "1&2" becomes "1%262", and the null value becomes "", joined by
		// "&".
		assertEquals("a+b=1%262&c=", def.read("data.queryString"));

		// Removing the definition must also clear its fields and params, checked by counting rows
		// with its DEF_ID_.
		post("/report/def/remove?ids=" + id, "");
		assertNull(get("def", id).read("data"));
		assertEquals(0, (int) query("field", "'DEF_ID_':'" + id + "'").read("data.totalCount"));
		assertEquals(0, (int) query("params", "'DEF_ID_':'" + id + "'").read("data.totalCount"));
	}

	@Test
	void initSysReportRegistersEachFileOnceAndDefListFiltersAndPages() throws Exception {
		Files.createDirectories(Path.of("target/test-reports/raqsoft"));
		// Empty files suffice, since only names are used; both share the base name sales.
		Files.write(Path.of("target/test-reports/raqsoft/sales.rpx"), new byte[0]);
		Files.write(Path.of("target/test-reports/raqsoft/sales.xls"), new byte[0]);
		post("/report/def/initSysReport?reportType=raqsoft", "");
		// The second scan must still succeed while finding both paths already stored.
		assertEquals(200, (int) post("/report/def/initSysReport?reportType=raqsoft", "").read("state"));
		// The test expects scanned files to be registered with type id -1; limit 1 splits the two
		// rows over pages 1 and 2.
		String query = "{'parameters':{'NAME_':'sales','TYPE_ID_':'-1'},'limit':1,'page':";
		List<String> paths = post("/report/def/query", query + "1}").read("data.dataResult[*].path");
		DocumentContext page = post("/report/def/query", query + "2}");
		paths.addAll(page.read("data.dataResult[*].path"));
		// Sorted because the query has no ordering, so either file may come first.
		Collections.sort(paths);
		// A total of 2 after two scans shows no file was registered twice.
		assertEquals(2, (int) page.read("data.totalCount"));
		assertEquals(List.of("raqsoft/sales.rpx", "raqsoft/sales.xls"), paths);

		DocumentContext missing = post("/report/def/initSysReport?reportType=missing", "");
		// The folder-missing exception must reach the reply as ERROR_REPORT with its message,
		// which contains the path, as cause.
		assertEquals(StateEnum.ERROR_REPORT.getCode(), (int) missing.read("state"));
		assertTrue(missing.read("cause", String.class).contains("missing"));
		// ".." resolves outside report.path and must be rejected like a missing folder.
		assertEquals(StateEnum.ERROR_REPORT.getCode(), (int) post("/report/def/initSysReport?reportType=..", "").read("state"));
	}

	/** 保存、按条件列出、查看、删除名为kind的一条 */
	private void saveListViewDelete(String kind, String json, String parameters) throws Exception {
		post("/report/" + kind + "/save", json);
		DocumentContext list = query(kind, parameters);
		assertEquals(1, (int) list.read("data.totalCount"));
		String id = list.read("data.dataResult[0].id");
		// Each call passes kind as the saved name, so the view must return that name.
		assertEquals(kind, get(kind, id).read("data.name"));
		post("/report/" + kind + "/remove?ids=" + id, "");
		assertNull(get(kind, id).read("data"));
	}

	@Test
	void fieldIsSavedListedByReportTypeViewedAndDeleted() throws Exception {
		// A same-named field of another type is saved first, so the count of 1 requires the
		// reportType parameter to narrow the list even though that key does not match the column
		// pattern.
		post("/report/field/save", "{'name':'field','reportType':'other'}");
		saveListViewDelete("field", "{'name':'field','reportType':'raqsoft'}", "'NAME_':'field','reportType':'raqsoft'");
	}

	@Test
	void paramsIsSavedListedViewedAndDeleted() throws Exception {
		saveListViewDelete("params", "{'name':'params','value':'v'}", "'NAME_':'params'");
	}
}
