/*
 * Picks the lowest-cost entry from a list, where each Candidate pairs an id with its cost.
 */
package app.care;

import java.util.List;

public class ClosestPicker {

    public static class Candidate {
        public int id;
        public int cost;

        public Candidate(final int id, final int cost) {
            this.id = id;
            this.cost = cost;
        }
    }

    /**
     * The list must not be empty, or get(0) throws. Ties use <=, so the last of equal costs wins:
     * costs 4, 2, 2 for ids 1, 2, 3 return id 3.
     */
    public static Candidate findMinCandidate(final List<Candidate> candidateList) {
        Candidate minCandidate = candidateList.get(0);
        for (int i = 0; i < candidateList.size(); i++) {

            // 成本不高于当前最小值时取该候选项
            if (candidateList.get(i).cost <= minCandidate.cost) {
                minCandidate = candidateList.get(i);
            }
        }
        return minCandidate;
    }
}
