/*
 * Domain wrapper for a report field row; it has no behavior beyond the inherited save and delete
 * by id.
 */
package com.lc.ibps.report.domain;

import com.lc.ibps.report.persistence.entity.ReportFieldPo;
import com.lc.ibps.report.repository.ReportFieldRepository;

/**
 * <pre> 
 * 描述：【报表字段】领域对象
 * </pre>
 */
public class ReportField extends AbstractDomain<ReportFieldPo> {
	public ReportField(ReportFieldRepository repository, ReportFieldPo po) {
		super(repository, po);
	}
}
