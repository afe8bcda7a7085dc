/*
 * Declares WorkOrder storage: three lists read by a jdrdm argument, single and batch insert and
 * update, deletion by an array of keys, and deletion of all rows.
 */
package data.dao;

import data.bean.WorkOrder;

import java.util.List;

public interface WorkOrderDao {
    List<WorkOrder> findNotUploaded(String jdrdm);

    List<WorkOrder> findFinished(String jdrdm);

    List<WorkOrder> findUnfinished(String jdrdm);

    void insertList(List<WorkOrder> workOrders);

    void insert(WorkOrder... workOrders);

    void update(WorkOrder workOrder);

    void update(List<WorkOrder> workOrder);

    void deleteByKeys(String[] keys);

    void deleteAll();

}
