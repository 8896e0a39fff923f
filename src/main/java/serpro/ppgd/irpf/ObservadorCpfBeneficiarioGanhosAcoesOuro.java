package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorCpfBeneficiarioGanhosAcoesOuro extends Observador {
    private ItemQuadroGanhosAcoesOuro itemGanhosAcoesOuro;

    private final DeclaracaoIRPF declaracao;

    ObservadorCpfBeneficiarioGanhosAcoesOuro(ItemQuadroGanhosAcoesOuro itemGanhosAcoesOuro, DeclaracaoIRPF declaracao) {
        this.declaracao = declaracao;
        this.itemGanhosAcoesOuro = itemGanhosAcoesOuro;
    }

    public final void notifica(Object obj, String key, Object valorAntigo, Object valorNovo) {
        // When the beneficiary becomes a dependent, the CPF is cleared so a dependent's CPF must
        // be chosen; otherwise it is filled with the declaration's own CPF.
        if (valorNovo.equals("Dependente")) {
            this.itemGanhosAcoesOuro.getCpfBeneficiario().clear();
            this.itemGanhosAcoesOuro.getCpfBeneficiario().setReadOnly(true);
            this.itemGanhosAcoesOuro.getCpfBeneficiario().setHabilitado(true);
        } else {
            // The holder's CPF is copied into the beneficiary field.
            this.itemGanhosAcoesOuro.getCpfBeneficiario().setConteudo(declaracao.getIdentificadorDeclaracao().getCpf());
            this.itemGanhosAcoesOuro.getCpfBeneficiario().setReadOnly(false);
            this.itemGanhosAcoesOuro.getCpfBeneficiario().setHabilitado(false);
        }
    }
}
