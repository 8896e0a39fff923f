package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.negocio.Observador;

/**
 * Classe auxiliar de <i>serpro.ppgd.irpf.doacoes.Doacao</i>.
 * <br>
 * Observa alteracoes do codigo e gerencia
 * dependencias entre campos do bloco de doacoes a seu cargo
 */
final class BeneficiarioObservador extends Observador {

    /** Atributo 'doacao'. */
    private Doacao doacao;

    /**
     * Construtor da classe BeneficiarioObservador.
     * @see serpro.ppgd.irpf.doacoes.Doacao
     * @param doacao Doacao
     */
    BeneficiarioObservador(Doacao doacao) {
        super();
        this.doacao = doacao;
    }

    /**
     * Atualiza os nomes dos campos do beneficiario conforme o novo codigo e
     * limpa a parcela nao dedutivel ao sair dos codigos 41 ou 99.
     * @see serpro.ppgd.negocio.Observador#notifica(Object, String, Object, Object)
     * @param obj Objeto que solicitou a notificação
     * @param nomeAtributo String
     * @param valorAntigo  Object 
     * @param valorNovo Object
     */
    public final void notifica(Object obj, String nomeAtributo, Object valorAntigo, Object valorNovo) {
        // Skips null, blank and -1. Any other value must be plain integer text, since
        // Integer.valueOf throws otherwise, with surrounding spaces included.
        if (valorNovo != null && !valorNovo.toString().trim().equals("") && !Integer.valueOf(valorNovo.toString()).equals(-1)) {    
            // Message keys are built from the code, so code 80 reads "nome_cod_beneficiario_80";
            // each code needs its own key.
            doacao.nomeBeneficiario.setNomeCampo(Mensagens.getMensagem("nome_cod_beneficiario_"+valorNovo));
            doacao.nomeBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("nome_cod_beneficiario_"+valorNovo));
            doacao.niBeneficiario.setNomeCampo(Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_"+valorNovo));
            doacao.niBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_"+valorNovo));
        }
        // Only String values equal to "41" or "99" match. The non-deductible part is cleared only
        // when leaving those codes for any other, null included.
        if ("41".equals(valorAntigo) || "99".equals(valorAntigo)) {
            if (!"41".equals(valorNovo) && !"99".equals(valorNovo)) {
                doacao.parcelaNaoDedutivel.clear();
            }
        }
    }
}
