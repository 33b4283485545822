/*
 * Report field row; every field is a String because rows are read with getString, and reportType
 * maps to REPORT_TYPE_.
 */
package com.lc.ibps.report.persistence.entity;

import lombok.Data;

/**
 * <pre> 
 * 描述：报表字段（表IBPS_REPORT_FIELD）
 * </pre>
 */
@Data
public class ReportFieldPo {
	private String id;
	private String defId;
	private String name;
	private String reportType;
}
