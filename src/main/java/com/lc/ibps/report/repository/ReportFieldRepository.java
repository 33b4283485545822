/*
 * Repository for the IBPS_REPORT_FIELD table that wraps its rows in ReportField domain objects;
 * all queries come from AbstractRepository.
 */
package com.lc.ibps.report.repository;

import org.springframework.stereotype.Repository;

import com.lc.ibps.report.domain.ReportField;
import com.lc.ibps.report.persistence.entity.ReportFieldPo;

/**
 * <pre> 
 * 描述：【报表字段】仓库
 * </pre>
 */
@Repository
public class ReportFieldRepository extends AbstractRepository<ReportFieldPo, ReportField> {
	public ReportFieldRepository() {
		super(ReportFieldPo.class, "IBPS_REPORT_FIELD");
	}

	@Override
	public ReportField newInstance(ReportFieldPo po) {
		return new ReportField(this, po);
	}
}
