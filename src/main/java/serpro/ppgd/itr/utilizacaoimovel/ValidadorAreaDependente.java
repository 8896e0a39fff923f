package serpro.ppgd.itr.utilizacaoimovel;

import classes.Mensagens;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Classe que valida uma Informacao que depende de uma outra Informacao.
 * Seria uma relação de pai e filho.
 */
public final class ValidadorAreaDependente extends ValidadorNaoNulo {

    /**
     * Construtor.
     * @param _tipo - tipo
     * @param _parValidacao - Informacao predecessora
     * @param key - chave da mensagem
     */
    public ValidadorAreaDependente(byte _tipo, Object _parValidacao, String key){
        // The severity passed to super is fixed at 2, whatever _tipo holds.
        super((byte) 2);
        this.setMensagemValidacao(Mensagens.getMensagem(key).replaceAll(" {2}"," &nbsp;"));

        // The pair must be set before the check, and it must be an Informacao. Otherwise
        // construction fails, because the observer below has to attach to it.
        this.setParValidacao(_parValidacao);
        if (!(this.getParValidacao() instanceof Informacao)){
            String s = "Campo " + this.getInformacao().getNomeCampo() + " de " + this.getInformacao().getOwner().getClass() + " está com seu Par de validação nulo ou não é Informacao";
            LogPPGD.erro(s);
            throw new IllegalArgumentException(s);
        }

        /* Revalida quando a Informacao predecessora mudar */
        Informacao inf = (Informacao) this.getParValidacao();
        inf.addObservador(new ObservadorRevalidacao(this));
    }
    
    /**
     * Efetua a revalidação na Informacao.
     */
    protected final void revalidar(){
        // Marks the dependent field for revalidation after its predecessor changes.
        this.getInformacao().sinalizaValidoEdit();
    }

    /**
     * Valida a Informacao filha.
     * @see ValidadorImpeditivoDefault#validarImplementado()
     */
    @Override
    public final RetornoValidacao validarImplementado(){
        // Disabled while validating the child and the parent so the validar() calls below do not
        // reenter this validator. It is re-enabled before the result is built. If an exception is
        // thrown here, the validator stays off.
        this.setValidadorAtivo(false);
        RetornoValidacao retorno;

        //Verifica se existe um Par de validação atrelado
        if ((this.getParValidacao() == null) || 
            (!(this.getParValidacao() instanceof Informacao))) {

            String s = "Campo " + this.getInformacao().getNomeCampo() + " de " + this.getInformacao().getOwner().getClass() + " está com seu Par de validação nulo ou não é Informacao";
            LogPPGD.erro(s);
            throw new IllegalArgumentException(s);
        }

        Informacao inf = (Informacao) this.getParValidacao();

        //Valida a Informacao filha
        if (!this.getInformacao().isVazio())
            this.getInformacao().validar();

        //Valida a Informacao pai
        if (!inf.isVazio()) inf.validar();

        this.setValidadorAtivo(true);
        boolean focoImpeditivo = (this.getInformacao().isVazio() || !this.getInformacao().isValido());
        // The predecessor counts as blank when it is empty, invalid or zero. The cast assumes the
        // predecessor is a Valor.
        boolean focoBloqueado = (inf.isVazio() || !inf.isValido() || ((Valor)inf).getConteudo().longValue() == 0);

        /*
         * Retorna erro se o campo filho estiver vazio ou inválido enquanto o
         * campo pai estiver preenchido, válido e diferente de zero.
         */
        if (focoImpeditivo && !focoBloqueado)
            retorno = new RetornoValidacao(this.getMensagemValidacao(), this.getSeveridade());

        else
            retorno = new RetornoValidacao((byte) 0);

        return retorno;
    }

}
