/*
 * Report definition row. The transient fields are skipped by AbstractRepository, so they are never
 * stored. They are filled per request by loadCascade and ReportDefBuilder.
 */
package com.lc.ibps.report.persistence.entity;

import java.util.List;

import lombok.Data;

/**
 * <pre> 
 * 描述：报表定义（表IBPS_REPORT_DEF，transient字段不入库）
 * </pre>
 */
@Data
public class ReportDefPo {
	private String id;
	private String name;
	private String path;
	private String typeId;
	/**
	 * Built from reportParamsPoList by ReportDefBuilder.build.
	 */
	private transient String queryString;
	private transient List<ReportFieldPo> reportFieldPoList;
	private transient List<ReportParamsPo> reportParamsPoList;
}
