/*
 * Represents a dependent's income from a legal-entity payer. It reuses the holder record's fields
 * and adds the dependent's CPF. The constructor keeps the declaration through a weak reference and
 * attaches three CPF checks; the last of these reads that reference to confirm the CPF belongs to
 * a listed dependent. addValidadores puts dependent-specific checks on the payer name and NI.
 */
package serpro.ppgd.irpf.rendpj;

import classes.Mensagens;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

public class RendPJDependente extends RendPJTitular implements ObjetoFicha {

    private CPF cpfDependente = new CPF(this, "CPF");

    /**
     * Package-private so ValidadorCpfDependenteExistente can reach the declaration; the weak
     * reference does not stop the declaration from being garbage collected.
     */
    WeakReference declaracaoRef = null;

    public RendPJDependente(DeclaracaoIRPF declaracao) {
        // Only the identifier goes to the superclass; the declaration itself is kept in
        // declaracaoRef on the next line.
        super(declaracao.getIdentificadorDeclaracao());
        declaracaoRef = new WeakReference(declaracao);

        // CPF checks run in the order added: blank, then format, then membership among the
        // declaration's dependents, all at severity 3.
        Validacao validacaoCpfBranco = new Validacao((byte) 3);
        validacaoCpfBranco.setMensagemValidacao(Mensagens.getMensagem("rendpjdep_cpf_branco"));
        getCpfDependente().addValidador(validacaoCpfBranco);

        ValidadorCPF validadorCpf = new ValidadorCPF((byte) 3);
        validadorCpf.setMensagemValidacao(Mensagens.getMensagem("rendpjdep_cpf_invalido"));
        getCpfDependente().addValidador(validadorCpf);

        getCpfDependente().addValidador(new ValidadorCpfDependenteExistente(this, (byte) 3));
    }

    @Override
    public void addValidadores() {
        ValidadorNomeFontePagadoraDependente validadorNomeFonte = new ValidadorNomeFontePagadoraDependente(this, (byte) 3);
        // The observer normalizes spaces in the payer name that the validator added below checks.
        getNomeFontePagadora().addObservador(new ObservadorEspacosNormalizados());
        getNomeFontePagadora().addValidador(validadorNomeFonte);

        ValidadorNiFontePagadoraDependente validadorNiFonte = new ValidadorNiFontePagadoraDependente(this, (byte) 3);
        getNIFontePagadora().addValidador(new ValidadorNI((byte) 3));
        getNIFontePagadora().addValidador(validadorNiFonte);
    }

    public CPF getCpfDependente() {
        return cpfDependente;
    }

    @Override
    public java.util.List verificarPendencias(int modoAvisos) {
        return super.verificarPendencias(modoAvisos);
    }

    @Override
    protected java.util.List recuperarListaCamposPendencia() {
        return recuperarCamposInformacao();
    }

    @Override
    public String getNomeAba() {
        return "Dependentes";
    }
}
