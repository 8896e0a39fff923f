/*
 * Static lookup from a two-letter state abbreviation to a formatted fund CNPJ. It is filled once
 * in the class's static initializer, which runs before any call to cnpjForUf can read it, and it
 * is never changed afterwards. Entries are stored with punctuation and read by
 * StateFundCnpjObserver when a state is chosen.
 */
package serpro.ppgd.irpf.eca;

import java.util.HashMap;
import java.util.Map;

public final class FundCnpjByState {
    // Fund CNPJ keyed by state abbreviation
    private static final Map cnpjByUf = new HashMap();

    /**
     * Exact, case-sensitive lookup. A key not in the table, such as "sp" or "XX", returns null.
     */
    public static String cnpjForUf(String uf) {
        return (String)cnpjByUf.get(uf);
    }

    static {
        cnpjByUf.put("AC", "03.761.604/0001-49");
        cnpjByUf.put("AL", "06.064.264/0001-95");
        cnpjByUf.put("AM", "01.742.414/0001-59");
        cnpjByUf.put("AP", "00.394.577/0001-25");
        cnpjByUf.put("BA", "01.580.116/0001-00");
        cnpjByUf.put("CE", "14.761.583/0001-88");
        cnpjByUf.put("DF", "15.558.339/0001-85");
        cnpjByUf.put("ES", "36.388.023/0009-10");
        cnpjByUf.put("GO", "37.879.913/0001-30");
        cnpjByUf.put("MA", "05.632.559/0001-58");
        cnpjByUf.put("MG", "12.252.931/0001-66");
        cnpjByUf.put("MS", "03.537.926/0001-09");
        cnpjByUf.put("MT", "37.499.613/0001-25");
        cnpjByUf.put("PA", "08.995.816/0001-04");
        cnpjByUf.put("PB", "08.996.452/0001-87");
        cnpjByUf.put("PE", "01.028.699/0001-60");
        cnpjByUf.put("PI", "09.579.079/0001-21");
        cnpjByUf.put("PR", "10.632.896/0001-85");
        cnpjByUf.put("RJ", "05.913.641/0001-50");
        cnpjByUf.put("RN", "01.152.795/0001-16");
        cnpjByUf.put("RO", "10.459.011/0001-98");
        cnpjByUf.put("RR", "84.012.012/0001-26");
        cnpjByUf.put("RS", "14.239.317/0001-90");
        cnpjByUf.put("SC", "04.424.785/0001-80");
        cnpjByUf.put("SE", "09.354.504/0001-84");
        cnpjByUf.put("SP", "13.885.657/0001-25");
        cnpjByUf.put("TO", "05.553.216/0001-06");
    }
}
