package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Classe auxiliar de <i>serpro.ppgd.irpf.doacoes.Doacao</i>.
 */
final class BeneficiarioDoacaoValidador extends Validacao {

    /** Atributo 'doacao'. */
    private Doacao doacao;

    /**
     * Construtor da classe BeneficiarioDoacaoValidador.
     * @see serpro.ppgd.irpf.doacoes.Doacao
     * @param doacao Doacao
     * @param severidade byte
     */
    BeneficiarioDoacaoValidador(Doacao doacao, byte severidade) {
        super((byte) 3);
        this.doacao = doacao;
    }

    /**
     * Executa a regra <br>
     * Cabecalho= SE [ R01COD = 99 ] <br>
     * ENTAO[ SE [ NAOEXISTE R01NOME ] ENTAO [ SE [ NAOEXISTE R01CPFCNPJ ] ENTAO MSG1(ER) SENAO MSG1(ERC) FIMSE ] <br>
     * SENAOSE [ R01COD = 80 OU R01COD = 81 ] ENTAO [ SE [ NAOEXISTE R01NOME ] ENTAO [ SE [ NAOEXISTE R01CPFCNPJ ] ENTAO MSG1(ERC) SENAO MSG1(ERC) FIMSE ] FIMSE] <br>
     * SENAOSE [ R01COD<>VAZIO ] ENTAO [ SE [ NAOEXISTE R01NOME ] ENTAO [ SE [ NAOEXISTE R01CPFCNPJ ] ENTAO MSG1(ERC)
     * SENAOSE [ EXISTE R01CPFCNPJ E VALIDO ] OU [ NAOEXISTE R01CPFCNPJ ] ENTAO MSG1(ERC) SENAOSE [ NAOEXISTE R01NOME ] E [ EXISTE R01CPFCNPJ E INVALIDO ]
     * ENTAO MSG1(ER)<br>
     * FIMSE <br>
     */
    @Override
    public final RetornoValidacao validarImplementado() {
        // Fires the NI field's observers before the code is read, on every validation.
        doacao.getNiBeneficiario().forcaDisparoObservadores();
        String id = doacao.getCodigo().getConteudoAtual(0);
        // Code 99 needs a name. With the NI also blank it is an error, severity 3; with an NI
        // given it is a warning, severity 2.
        if (id.equals("99")) {
            if (doacao.getNomeBeneficiario().isVazio()) {
                if (doacao.getNiBeneficiario().isVazio()) {
                    // setSeveridade stores the outcome on the validator as well as on the returned
                    // result.
                    setSeveridade((byte) 3);
                    return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                    new String[] { doacao.getNomeBeneficiario().getNomeCampo() }),
                    (byte) 3);
                } else {
                    setSeveridade((byte) 2);
                    return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                    new String[] { doacao.getNomeBeneficiario().getNomeCampo() }),
                    (byte) 2);
                }
            }
        } else if ((id.equals("80")) || (id.equals("81"))) {
            
            // For 80 and 81 a blank name is always a warning, whatever the NI holds. Testing these
            // codes before the generic branch keeps them from the invalid-NI error.
            if (doacao.getNomeBeneficiario().isVazio()) {
                if (doacao.getNiBeneficiario().isVazio()) {
                    setSeveridade((byte) 2);
                    // getSeveridade() returns the 2 just set.
                    return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                        new String[] { doacao.getNomeBeneficiario().getNomeCampo() }), getSeveridade());
                } else {
                    setSeveridade((byte) 2);
                    return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                        new String[] { doacao.getNomeBeneficiario().getNomeCampo() }), getSeveridade());
                }
            }

            
        } else if (!id.isEmpty()) {
        
            // For any other non-empty code a blank name is a warning, unless a filled NI is
            // invalid, which is an error with its own message.
            if (doacao.getNomeBeneficiario().isVazio()) {
                if (!doacao.getNiBeneficiario().isVazio() && doacao.getNiBeneficiario().isValido()) {
                     setSeveridade((byte) 2);
                    return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                        new String[] { doacao.getNomeBeneficiario().getNomeCampo() }), (byte) 2);
    
                } else if (!doacao.getNiBeneficiario().isVazio() && !doacao.getNiBeneficiario().isValido()) {
                    setSeveridade((byte) 3);
                    return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_ni_invalido",
                        new String[] { doacao.getNomeBeneficiario().getNomeCampo() }), (byte) 3);
                } else {
                    setSeveridade((byte) 2);
                    return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                        new String[] { doacao.getNomeBeneficiario().getNomeCampo() }), (byte) 2);
                }
    
            }
        }
        
        // Null, meaning a pass, whenever a name is filled or the code is empty.
        return null;
    }

}
