/*
 * Report parameter row belonging to a definition through defId; value may be null and becomes
 * empty in the query string.
 */
package com.lc.ibps.report.persistence.entity;

import lombok.Data;

/**
 * <pre> 
 * 描述：报表参数（表IBPS_REPORT_PARAMS）
 * </pre>
 */
@Data
public class ReportParamsPo {
	private String id;
	private String defId;
	private String name;
	private String value;
}
