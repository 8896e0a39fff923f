package classes;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;
import java.util.Vector;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Valor;

/**
 * Conversor de área.
 * 
 */
public final class ConversorArea {

    /** Unidades de medida para serem convertidas. */
    private Vector unidades;

    /** Valor original. */
    private Valor areaOriginal;

    /** Valor após conversão. */
    private ValorNumericoFixo areaConvertida;

    /** Itens para a caixa de seleção do nome da unidade de medida. */
    Codigo nomeUnidade;

    /**
     * Construtor.
     */
    public ConversorArea() {
        // The combo box model shares this Vector, so units added below become its items without a
        // separate copy.
        unidades = new Vector();

        areaOriginal = new Valor(null, "Área a ser convertida:");
        areaOriginal.converteQtdCasasDecimais(3);

        areaConvertida = new ValorNumericoFixo(null, "Área Após conversão (ha):");
        areaConvertida.setReadOnly(true);

        nomeUnidade = new Codigo(null, "Nome da unidade de medida:", unidades);

        // Each factor is hectares per unit; entries go in as code in column 0, name in column 1,
        // formatted factor in column 2.
        adicionarUnidade("Alqueire Paulista", new Valor("2,42"), "01");
        adicionarUnidade("Alqueire", new Valor("2,72"), "02");
        adicionarUnidade("Alqueire Mineiro/Alqueire Geométrico", new Valor(
                "4,84"), "03");
        adicionarUnidade("Alqueirão", new Valor("9,68"), "04");
        adicionarUnidade("Braça Quadrada", new Valor("0,000484"), "05");
        adicionarUnidade("Data", new Valor("0,10"), "06");
        adicionarUnidade("Légua Quadrada", new Valor("3600,00"), "07");
        adicionarUnidade("Litro", new Valor("0,06"), "08");
        adicionarUnidade("Metro Quadrado", new Valor("0,0001"), "09");
        adicionarUnidade("Mil Covas", new Valor("0,30"), "10");
        adicionarUnidade("Quarta", new Valor("1,21"), "11");
        adicionarUnidade("Tarefa", new Valor("0,30"), "12");
        adicionarUnidade("Tarefa Baiana", new Valor("0,44"), "13");

        areaOriginal.getObservadores().addPropertyChangeListener(
                new AreaOriginalListener(this));
        nomeUnidade.getObservadores().addPropertyChangeListener(
                new ValueChangeListener(this));
    }

    /**
     * Adiciona nova unidade da medida no Vector.
     * 
     * @param nome
     *            Nome da unidade de medida.
     * @param fator
     *            Fator para aplicação.
     * @param codigo
     *            Código do campo.
     */
    private void adicionarUnidade(String nome, Valor fator, String codigo) {
        ElementoTabela unidade = new ElementoTabela();
        unidade.setConteudo(0, codigo);
        unidade.setConteudo(1, nome);
        unidade.setConteudo(2, fator.getConteudoFormatado());
        unidades.add(unidade);
    }

    /**
     * Converte para hectares.
     * 
     * @param key
     *            Nome da unidade de medida.
     */
    public final void converter(String key) {
        ElementoTabela elemento = null;

        // Lookup is by display name, column 1, not by code; the first match wins, and an unknown
        // name leaves the converted area unchanged.
        for (int i = 0; i < unidades.size(); i++) {
            ElementoTabela um = (ElementoTabela) unidades.get(i);

            if (um.getConteudo(1).equals(key)) {
                elemento = um;
                break;
            }
        }

        if (elemento != null) {
            BigDecimal countryA, countryB;
            Locale loc = new Locale("pt", "BR");

            // Both operands are parsed with Brazilian symbols, comma as decimal and dot as
            // grouping, matching how Valor formats its text; BigDecimal parsing avoids binary
            // rounding of small factors such as 0,000484.
            DecimalFormat df = new DecimalFormat("#,###.######",
                    new DecimalFormatSymbols(loc));
            df.setParseBigDecimal(true);

            try {
                countryA = (BigDecimal) df.parse(areaOriginal.asString());
                countryB = (BigDecimal) df.parse(elemento.getConteudo(2));
            } catch (ParseException e) {
                e.printStackTrace();
                return;
            }
            // Example: 10 Alqueire Paulista gives 10 × 2,42 = 24,2 ha.
            BigDecimal valor = countryA.multiply(countryB);

            Valor area = new Valor();
            area.setTratamentocasasDecimais(Valor.ARREDONDA);
            area.setCasasDecimais(1);
            // Rounded to one decimal half up before formatting, so 0,25 becomes 0,3 rather than
            // being cut by the format pattern.
            area.setConteudo(df.format(valor.setScale(1, RoundingMode.HALF_UP)));
            areaConvertida.setTratamentocasasDecimais(Valor.ARREDONDA);
            areaConvertida.setConteudo(area);
        }
    }

    /**
     * Obtém o Valor da área original.
     * 
     * @return Valor. Valor da área original.
     */
    public final Valor getAreaOriginal() {
        return areaOriginal;
    }

    /**
     * Obtém o Valor da área convertida.
     * 
     * @return Valor. Valor da área convertida.
     */
    public final Valor getAreaConvertida() {
        return areaConvertida;
    }

    /**
     * Obtém o Código do nome da unidade de medida.
     * 
     * @return Código. Código do nome da unidade de medida.
     */
    public final Codigo getNomeUnidade() {
        return nomeUnidade;
    }

}
