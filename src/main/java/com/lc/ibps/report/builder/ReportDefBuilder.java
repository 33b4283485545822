/*
 * Derives the URL query string of a report definition from its parameter list. The definition must
 * already have its params loaded, e.g. by ReportDefRepository.loadCascade.
 */
package com.lc.ibps.report.builder;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.net.URLEncoder;
import java.util.Objects;
import java.util.stream.Collectors;

import com.lc.ibps.report.persistence.entity.ReportDefPo;

/**
 * <pre> 
 * 描述：【报表定义】数据组装
 * </pre>
 */
public class ReportDefBuilder {
	/** 由参数组装queryString：name=value，URL编码，以&连接 */
	public static void build(ReportDefPo reportDefPo) {
		if (reportDefPo == null) {
			return;
		}
		// reportParamsPoList must not be null, and each name must be set. Names "a b" and "c" with
		// values "1&2" and null give "a+b=1%262&c="; an empty list gives "".
		reportDefPo.setQueryString(reportDefPo.getReportParamsPoList().stream()
				.map(p -> URLEncoder.encode(p.getName(), UTF_8) + "=" + URLEncoder.encode(Objects.toString(p.getValue(), ""), UTF_8))
				.collect(Collectors.joining("&")));
	}
}
