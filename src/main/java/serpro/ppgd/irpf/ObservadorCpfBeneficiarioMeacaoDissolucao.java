package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorCpfBeneficiarioMeacaoDissolucao extends Observador {
    private ItemQuadroMeacaoDissolucao itemMeacaoDissolucao;

    private final DeclaracaoIRPF declaracao;

    ObservadorCpfBeneficiarioMeacaoDissolucao(ItemQuadroMeacaoDissolucao itemMeacaoDissolucao, DeclaracaoIRPF declaracao) {
        this.declaracao = declaracao;
        this.itemMeacaoDissolucao = itemMeacaoDissolucao;
    }

    public final void notifica(Object obj, String key, Object valorAntigo, Object valorNovo) {
        // Switching to Dependente clears the CPF so the user picks one; any other type fills in
        // the declaration's CPF.
        if (valorNovo.equals("Dependente")) {
            this.itemMeacaoDissolucao.getCpfBeneficiario().clear();
            this.itemMeacaoDissolucao.getCpfBeneficiario().setReadOnly(true);
            this.itemMeacaoDissolucao.getCpfBeneficiario().setHabilitado(true);
        } else {
            // The holder's CPF becomes the beneficiary CPF.
            this.itemMeacaoDissolucao.getCpfBeneficiario().setConteudo(declaracao.getIdentificadorDeclaracao().getCpf());
            this.itemMeacaoDissolucao.getCpfBeneficiario().setReadOnly(false);
            this.itemMeacaoDissolucao.getCpfBeneficiario().setHabilitado(false);
        }
    }
}
