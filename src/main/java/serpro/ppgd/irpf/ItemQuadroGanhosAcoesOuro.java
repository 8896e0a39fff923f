/*
 * Models one beneficiary row: a type limited to Titular or Dependente, the beneficiary's CPF and a
 * value. The constructor loads the two type choices first, then adds validators to each field and
 * finally an observer on the type; the dependent check and the observer receive this item and the
 * declaration. The pendency list stays as the base class gave it until adicionaCamposParaPendencia
 * appends the three fields, and recuperarListaCamposPendencia returns that same list.
 */
package serpro.ppgd.irpf;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

public class ItemQuadroGanhosAcoesOuro extends ObjetoNegocio implements ObjetoFicha, ItemQuadroBeneficiario {
    private Codigo tipo = new Codigo(this, "Beneficiário", new ArrayList());
    private CPF cpfBeneficiario = new CPF(this, "CPF do beneficiário");
    private CampoValor valor = new CampoValor(this, "Valor");
    /**
     * Called through super, so the base implementation supplies the list rather than the override
     * below, which afterwards returns this field.
     */
    private List camposPendencia = super.recuperarListaCamposPendencia();

    public final static String TIPO_DEPENDENTE = "Dependente";
    public final static String TIPO_TITULAR = "Titular";

    /**
     * Pattern 0.00 gives two decimals and at least one integer digit, so 1234.5 formats as 1234.50
     * with the locale's decimal separator.
     */
    static final DecimalFormat df = new DecimalFormat("0.00");

    private final static String LIMITE_CPF = "120.000,00";

    public ItemQuadroGanhosAcoesOuro(DeclaracaoIRPF declaracao, ColecaoItemQuadroGanhosAcoesOuro lista) {
        PreenchedorCodigo preencher = new PreenchedorCodigo(tipo);
        preencher.add(TIPO_TITULAR).add(TIPO_TITULAR).EOL();
        preencher.add(TIPO_DEPENDENTE).add(TIPO_DEPENDENTE).EOL();
        preencher.aplicaAlteracoes();

        getTipo().addValidador(new Validacao((byte) 3, "Informe o tipo do beneficiário"));
        getTipo().addValidador(new ValidadorDependenteGanhosAcoesOuro(this, (byte) 3, declaracao));
        getCpfBeneficiario().addValidador(new Validacao((byte) 3));
        getCpfBeneficiario().addValidador(new ValidadorCPF((byte) 3));
        getValor().addValidador(new Validacao((byte) 3));
        // Only the limit check on valor receives the containing collection lista, together with a
        // property key.
        getValor().addValidador(new ValidadorLimiteValor(this, "rendisentos_quadro_auxiliar_ganhos_acoes_ouro_valor_limite", lista));
        getTipo().addObservador(new ObservadorCpfBeneficiarioGanhosAcoesOuro(this, declaracao));
    }

    public Valor getValor() {
        return valor;
    }

    /**
     * The replacement Codigo gets none of the choices, validators or observer set up in the
     * constructor, and a list filled earlier by adicionaCamposParaPendencia keeps the old object.
     */
    public void setTipo(Codigo tipo) {
        this.tipo = tipo;
    }

    public Codigo getTipo() {
        return tipo;
    }

    public CPF getCpfBeneficiario() {
        return cpfBeneficiario;
    }

    /**
     * Appends without checking, so two calls list each field twice; removeCamposParaPendencia then
     * clears the whole list, including any entries it held when taken from the base class.
     */
    public void adicionaCamposParaPendencia() {
        camposPendencia.add(tipo);
        camposPendencia.add(cpfBeneficiario);
        camposPendencia.add(valor);
    }

    public void removeCamposParaPendencia() {
        camposPendencia.clear();
    }

    @Override
    protected List recuperarListaCamposPendencia() {
        return camposPendencia;
    }

    @Override
    public String getClasseFicha() {
        return "serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos";
    }

    public String getNomeAba() {
        return null;
    }

}
